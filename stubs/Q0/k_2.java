// Stand-in for the ad network's load error: c holds its message.
package Q0;

public final class k_2 {

    public final Object c;

    public k_2(Object message) {
        this.c = message;
    }
}
