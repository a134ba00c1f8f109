/*
 * Mutable FTP connection settings held in public fields, defaulting to port 21, which is the
 * standard FTP control port.
 */
package ict.ht.dto.common;

import ict.core.dto.common.CoreFTPConnectionData;

public class HTFTPConnectionData extends CoreFTPConnectionData {

	public String ipAddr = "0.0.0.0";
	public int ftpPort = 21;
	public String ftpUser = "";
	public String ftpPass = "";
	public String ftpHostDir = "";
}
