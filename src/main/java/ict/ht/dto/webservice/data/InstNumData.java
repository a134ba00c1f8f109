/*
 * Holds one day's work counts as a mutable bean: a date and a weekday, both kept as text, plus
 * four int counters. Each field has a getter and setter that assign it directly. Nothing here
 * derives TotlNum from the other three counts or checks that they add up, so whoever fills the
 * object must set the total itself.
 */
package ict.ht.dto.webservice.data;

/**
* @ClassName InstNumData
* @Description 所内仕事数据
*/
public class InstNumData {
    /**
     * 日付
     */
    private String Date;
    public String getDate() {
        return Date;
    }
    public void setDate(String date) {
        Date = date;
    }

    /**
     * 曜日
     */
    private String Week;
    public String getWeek() {
        return Week;
    }
    public void setWeek(String week) {
        Week = week;
    }

    /**
     * 作業済
     */
    private int CompNum;
    /**
     * The int counters read as 0 until set, while Date and Week read as null.
     */
    public int getCompNum() {
        return CompNum;
    }
    public void setCompNum(int compNum) {
        CompNum = compNum;
    }

    /**
     * 作業予定
     */
    private int RecvNum;
    public int getRecvNum() {
        return RecvNum;
    }
    public void setRecvNum(int recvNum) {
        RecvNum = recvNum;
    }

    /**
     * 取消
     */
    private int NoneNum;
    public int getNoneNum() {
        return NoneNum;
    }
    public void setNoneNum(int noneNum) {
        NoneNum = noneNum;
    }

    /**
     * 合計数
     */
    private int TotlNum;
    public int getTotlNum() {
        return TotlNum;
    }
    public void setTotlNum(int totlNum) {
        TotlNum = totlNum;
    }
}
