/*
 * Carries the name of one file to download; the name starts empty rather than null.
 */
package ict.core.com.download;

/**
 * ファイルダウンロードの要求情報（ダウンロードするファイル名）
 */
public class FileDownloadRequestData {

	/** ファイル名 */
	private String fileName = "";

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
