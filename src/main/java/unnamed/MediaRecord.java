/*
 * Mutable holder for one media item's title, path, URL, raw bytes, width, height and visibility
 * flag, with a getter and setter per field.
 */
package unnamed;

public class MediaRecord {

	public String title;
	public String path;
	public String url;
	public byte[] data;
	public int width;
	public int height;
	public boolean visible;

	/**
	 * Stores every argument as given; the byte array is kept by reference, and getData and setData
	 * share that same array with callers.
	 */
	public MediaRecord(String title, String path, String url, byte[] data, int width, int height, boolean visible) {
		this.title = title;
		this.path = path;
		this.url = url;
		this.data = data;
		this.width = width;
		this.height = height;
		this.visible = visible;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getHeight() {
		return height;
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}

	public byte[] getData() {
		return data;
	}

	public String getUrl() {
		return url;
	}

	public String getPath() {
		return path;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
