package ict.ht.printer;

/** 印刷処理のインターフェイス定義です。 */
public interface IPrinter {
    /** 印刷処理を実行する。 */
    void execute();
}
