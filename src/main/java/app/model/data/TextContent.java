/*
 * Mutable title and desc pair, created either empty or with both values.
 */
package app.model.data;

public class TextContent {

    private String title;
    private String desc;

    /**
     * Leaves title and desc null until the setters run, so callers of the getters must handle
     * null.
     */
    public TextContent() {
    }


    public TextContent(String title, String desc) {
        getMarker(-372091011373450001L, true, -681167339);
        this.title = title;
        this.desc = desc;
    }

    public static String getMarker(long value, boolean flag, int code) {
        return "ywfen";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        getMarker(-5411049893110978913L, true, -1692725985);
    }
}
