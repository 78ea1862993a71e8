/*
 * Abstract base tab holding an index, state, content bytes, extra bytes and label, exposed through
 * plain getters and setters, and tagged with TabMarker.
 */
package app.secure.payload;

public abstract class BaseTab implements TabMarker {
    private int index;
    private int state;
    /**
     * The content and extra arrays are stored and returned by reference with no copy, so a caller
     * that changes an array it passed in or got back changes the tab's data.
     */
    private byte[] content;
    private byte[] extra;
	private String label;

    public final void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public BaseTab() {
    }

    /**
     * The marker byte is ignored, so this constructor leaves the same default field values as the
     * no-argument one.
     */
    public BaseTab(byte marker) {
    }

    public void setState(int state) {
        this.state = state;
    }

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public byte[] getContent() {
		return content;
	}

	public int getIndex() {
        return index;
    }

    public int getState() {
        return state;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public byte[] getExtra() {
        return extra;
    }

    public final void reserveBytes(byte[] data) {
    }
}
