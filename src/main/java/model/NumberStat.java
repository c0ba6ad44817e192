package model;

/**
 * One number of a statistics screen and how often it was drawn.
 */
public final class NumberStat {
    public int number;
    /**
     * How often number was drawn. It starts at 0.
     */
    public int count;
}
