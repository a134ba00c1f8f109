/*
 * Holds send interval, destination port and packet size, all defaulting to zero.
 */
package ict.core.dto.common;

public class UDPConnectionData {

    public int cycle = 0;        // 位置情報送信間隔を保持

    public int port = 0;         // 送信先ポートを保持

    public int byteCount = 0;    // 位置情報パケットのサイズを保持
}
