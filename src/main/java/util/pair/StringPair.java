/*
 * A mutable holder for two strings, read and written either through the public fields or through
 * the getters and setters.
 */
package util.pair;

/**
 * 字符串对
 */
public class StringPair {
    public String first, second;

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getFirst() {
        return first;
    }
}
