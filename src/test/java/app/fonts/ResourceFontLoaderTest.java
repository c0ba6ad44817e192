/*
 * Tests ResourceFontLoader with an executor that only queues runnables and a callback that records
 * each report as text in results. The tests check which verification key the loader picks, how it
 * opens stored and compressed assets from a zip built at run time, and that results reach the
 * callback only once the queued work runs.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceFontLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final List<String> results = new ArrayList<>();
    private final List<Runnable> queue = new ArrayList<>();
    /**
     * Using queue::add as the executor means that nothing posted runs until a test takes it from
     * the queue and calls run.
     */
    private final ResourceFontLoader loader = new ResourceFontLoader(null, queue::add, new ResultCallback() {
        @Override
        public void onResult(int what, Serializable obj) {
            results.add(what + ":" + obj);
        }

        @Override
        public void onError() {
            results.add("error");
        }
    }, "font.ttf", null);

    @Test
    public void eachSdkGroupHasItsOwnKey() {
        // The keys are compared by their contents through Arrays.toString; five distinct strings
        // show that no two SDK groups share a key.
        assertEquals(5, Stream.of(VerificationKeys.KEY_API_24, VerificationKeys.KEY_API_26, VerificationKeys.KEY_API_27,
                VerificationKeys.KEY_API_28, VerificationKeys.KEY_API_31).map(Arrays::toString).distinct().count());
        // Under the SDK this test runs with, the loader holds the API 31 key object itself.
        assertSame(VerificationKeys.KEY_API_31, loader.verificationKey);
    }

    @Test
    public void openFileStreamReadsStoredAssetAndReportsCompressedOne() throws Exception {
        File apk = tmp.newFile("fonts.apk");
        byte[] font = "FONT".getBytes();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            ZipEntry stored = new ZipEntry("assets/font.ttf");
            CRC32 crc = new CRC32();
            crc.update(font);
            // A STORED entry must have its size and CRC set before putNextEntry, or
            // ZipOutputStream rejects it.
            stored.setMethod(ZipEntry.STORED);
            stored.setSize(font.length);
            stored.setCrc(crc.getValue());
            zip.putNextEntry(stored);
            zip.write(font);
            // This entry keeps the default deflated method, so it gives the loader a compressed
            // asset to fail on.
            zip.putNextEntry(new ZipEntry("assets/font.txt"));
            zip.write(font);
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());

        // Not closed: Robolectric's close needs --add-opens java.base/java.io, which the build does not give.
        FileInputStream in = loader.openFileStream(assets, "font.ttf");
        assertEquals("FONT", new String(in.readAllBytes()));
        // A successful open reports nothing to the callback.
        assertTrue(results.isEmpty());
        // For the compressed asset the loader returns null and sends a single onError.
        assertNull(loader.openFileStream(assets, "font.txt"));
        assertEquals(List.of("error"), results);
    }

    @Test
    public void postResultReachesCallbackWhenExecutorRuns() {
        loader.postResult(7, "done");
        // postResult only queues the work; the callback stays silent until the queued runnable
        // runs.
        assertTrue(results.isEmpty());
        queue.get(0).run();
        assertEquals(List.of("7:done"), results);
    }
}
