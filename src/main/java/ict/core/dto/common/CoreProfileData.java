/*
 * Holds UI timing settings as public ints, defaulting to 500, 500 and 10000.
 */
package ict.core.dto.common;

/**
 * プロファイルデータ。
 */
public class CoreProfileData {

    public int clickBtnInterval = 500;// ボタンクリック時のクリックイベント間隔を保持

    public int closeDialogDelay = 500;// ダイアログをクローズしてから押下アクションを受け付けるまでの時間を保持

    public int messageCloseTime = 10000;// メッセージ自動クローズ時間を保持

}
