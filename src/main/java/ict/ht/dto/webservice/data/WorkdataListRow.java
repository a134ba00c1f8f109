/*
 * One row of the pre-assigned work list: a checked flag plus a list of title/value elements, which
 * ListViewWorkReservationAdapter joins into the row caption and whose flag it toggles.
 */
package ict.ht.dto.webservice.data;

import java.util.List;

/**
 * 作業リスト（事前指定作業リスト）の1行分のデータ
 */
public class WorkdataListRow {

    /** チェック状態 */
    private boolean checked;

    /** 行の項目（タイトルと値）の一覧 */
    private List<WorkdataListRowElement> workdataListRowElementList;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * There is no default list, so this returns null until set; the adapter checks for that null.
     */
    public List<WorkdataListRowElement> getWorkdataListRowElementList() {
        return workdataListRowElementList;
    }

    public void setWorkdataListRowElementList(List<WorkdataListRowElement> workdataListRowElementList) {
        this.workdataListRowElementList = workdataListRowElementList;
    }

    /**
     * 行の1項目（タイトルと値）
     */
    public class WorkdataListRowElement {

        private String title;

        private String value;

        /**
         * WorkdataListRowElement is an inner, non-static class, so creating one needs an enclosing
         * row instance, as in row.new WorkdataListRowElement(title, value).
         */
        public WorkdataListRowElement(String title, String value) {
            this.title = title;
            this.value = value;
        }

        public String gettitle() {
            return title;
        }

        public String getvalue() {
            return value;
        }
    }
}
