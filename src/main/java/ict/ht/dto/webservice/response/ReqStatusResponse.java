package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * 機　能　概　要：　　Web Service　応答データーDTO • ReqStatus　　現在状態要求応答 <br>
 */
public class ReqStatusResponse extends BaseWebserviceResponseData { 
    /** 車番 */
    private String Truckno = ""; //$NON-NLS-1$
    /** 無線機番 */
    private String Radiono = ""; //$NON-NLS-1$
    /** 会社名 */
    private String Compnm = ""; //$NON-NLS-1$
    /** 営業所名 */
    private String Sitennm = ""; //$NON-NLS-1$
    /** 住所 */
    private String Address = ""; //$NON-NLS-1$
    /** 電話番号 */
    private String Telno = ""; //$NON-NLS-1$
    /** FAX番号 */
    private String Faxno = ""; //$NON-NLS-1$
    /** 就業状態 */
    private String Stworkstat = ""; //$NON-NLS-1$
    /** 作業番号 */
    private String Workno = ""; //$NON-NLS-1$
    /** 作業場所　荷役場所フラグ */
    private String Placeflg = ""; //$NON-NLS-1$
    /** 作業場所　作業状態 */
    private String Placestat = ""; //$NON-NLS-1$
    /** 作業番号2 */
    private String Workno2 = ""; //$NON-NLS-1$
    /** 作業場所名2　荷役場所フラグ2 */
    private String Placeflg2 = ""; //$NON-NLS-1$
    /** 作業場所名2　作業状態2 */
    private String Placestat2 = ""; //$NON-NLS-1$
    /** コンテナメモリマスタ取込み状態 */
    private String Chakeepmstrep = ""; //$NON-NLS-1$
    /** ERマスタ取込み状態 */
    private String Ermstrep = ""; //$NON-NLS-1$
    /** 地域取込み状態　地域マスタ取込み状態 */
    private String Chiikimstrep = ""; //$NON-NLS-1$
    /** HT文言マスタ取込み状態 */
    private String HTMsgmstrep = ""; //$NON-NLS-1$
    /** プリフィクス取込み状態 */
    private String Prefixrep = ""; //$NON-NLS-1$
    /** アプリバージョン*/
    private String Softrep = ""; //$NON-NLS-1$
    /** 給油場所マスタ取込み状態*/
    private String Refuelmstrep = ""; //$NON-NLS-1$
    /** 管理サーバーとの時刻補正　X 時刻補正値（秒）＋3600 */
    private String Svtime = ""; //$NON-NLS-1$
    /** 今日のおすすめ車名 */
    private String Defdriver = ""; //$NON-NLS-1$
    /** GPS送信間隔　X GPSの送信インターバル（秒） */
    private String GPSTimer = ""; //$NON-NLS-1$
    /** ＪＹ区分 */
    private String Jykind = ""; //$NON-NLS-1$
    /** ツーポス不要フラグ */
    private String Toposflg = ""; //$NON-NLS-1$
    /** 車両プレフィクス */
    private String Chaprefix = ""; //$NON-NLS-1$
    /** ＫＰチェックフラグ */
    private String Kingpinchkflg = ""; //$NON-NLS-1$
    /** 実ＤＢ稼動　(0:ｵﾌ、1:ｵﾝ) */
    private String Dblworkflg = ""; //$NON-NLS-1$
    /** 車両在庫チェック区分　(1:する、0:しない) */
    private String Chastockcheckflg = ""; //$NON-NLS-1$
    /** 距離入力区分　(0:しない、1:If要、2:必須) */
    private String Distanceinputflg = ""; //$NON-NLS-1$
    /** ラベルアップ位置 */
    private String Labeluppos = ""; //$NON-NLS-1$
    /** ラベルツーポスト位置 */
    private String Labeltopos = ""; //$NON-NLS-1$
    /** ラベルキーポイント位置 */
    private String Labelkypos = ""; //$NON-NLS-1$
    /** ラベルリターンポイント位置 */
    private String Labelrtnpos = ""; //$NON-NLS-1$
    /** ポーリング時間取得（ミリ秒） */
    private String Pollingtime = ""; //$NON-NLS-1$
    /** 拠点マスタ取込み状態 */
    private String Siteninforep = ""; //$NON-NLS-1$
    /** 拠点CD */
    private String Sitencd = ""; //$NON-NLS-1$
    /** 拠点ID */
    private String Siteneicd = ""; //$NON-NLS-1$
    /** シャーシチェック区分 */
    private String Chacheckkbn = ""; //$NON-NLS-1$
    /** 距離入力区分（拠点） */
    private String Distanceinputkbn = ""; //$NON-NLS-1$

    /**
     * 機　能　概　要：　　車番<br>
     * @param pTruckno    車番
     */
    public void setTruckno(String pTruckno) {
        // Every field starts as an empty string, so a value that was never set reads back as "".
        // The setters store whatever they are given, including null, and the matching getter then
        // returns null.
        this.Truckno = pTruckno;
    }

    /**
     * 機　能　概　要：　　車番<br>
     * @return Truckno    車番
     */
    public String getTruckno() {
        return Truckno;
    }

    /**
     * 機　能　概　要：　　無線機番<br>
     * @param pRadiono    無線機番
     */
    public void setRadiono(String pRadiono) {
        this.Radiono = pRadiono;
    }

    /**
     * 機　能　概　要：　　無線機番<br>
     * @return Radiono    無線機番
     */
    public String getRadiono() {
        return Radiono;
    }

    /**
     * 機　能　概　要：　　会社名<br>
     * @param pCompnm    会社名
     */
    public void setCompnm(String pCompnm) {
        this.Compnm = pCompnm;
    }

    /**
     * 機　能　概　要：　　会社名<br>
     * @return Compnm    会社名
     */
    public String getCompnm() {
        return Compnm;
    }

    /**
     * 機　能　概　要：　　営業所名<br>
     * @param pSitennm    営業所名
     */
    public void setSitennm(String pSitennm) {
        this.Sitennm = pSitennm;
    }

    /**
     * 機　能　概　要：　　営業所名<br>
     * @return Sitennm    営業所名
     */
    public String getSitennm() {
        return Sitennm;
    }

    /**
     * 機　能　概　要：　　住所<br>
     * @param pAddress    住所
     */
    public void setAddress(String pAddress) {
        this.Address = pAddress;
    }

    /**
     * 機　能　概　要：　　住所<br>
     * @return Address    住所
     */
    public String getAddress() {
        return Address;
    }

    /**
     * 機　能　概　要：　　電話番号<br>
     * @param pTelno    電話番号
     */
    public void setTelno(String pTelno) {
        this.Telno = pTelno;
    }

    /**
     * 機　能　概　要：　　電話番号<br>
     * @return Telno    電話番号
     */
    public String getTelno() {
        return Telno;
    }

    /**
     * 機　能　概　要：　　FAX番号<br>
     * @param pFaxno    FAX番号
     */
    public void setFaxno(String pFaxno) {
        this.Faxno = pFaxno;
    }

    /**
     * 機　能　概　要：　　FAX番号<br>
     * @return Faxno    FAX番号
     */
    public String getFaxno() {
        return Faxno;
    }

    /**
     * 機　能　概　要：　　就業状態<br>
     * @param pStworkstat    就業状態
     */
    public void setStworkstat(String pStworkstat) {
        this.Stworkstat = pStworkstat;
    }

    /**
     * 機　能　概　要：　　就業状態<br>
     * @return Stworkstat    就業状態
     */
    public String getStworkstat() {
        return Stworkstat;
    }

    /**
     * 機　能　概　要：　　作業番号<br>
     * @param pWorkno    作業番号
     */
    public void setWorkno(String pWorkno) {
        this.Workno = pWorkno;
    }

    /**
     * 機　能　概　要：　　作業番号<br>
     * @return Workno    作業番号
     */
    public String getWorkno() {
        return Workno;
    }

    /**
     * 機　能　概　要：　　作業場所　荷役場所フラグ<br>
     * @param pPlaceflg    作業場所　荷役場所フラグ
     */
    public void setPlaceflg(String pPlaceflg) {
        this.Placeflg = pPlaceflg;
    }

    /**
     * 機　能　概　要：　　作業場所　荷役場所フラグ<br>
     * @return Placeflg    作業場所　荷役場所フラグ
     */
    public String getPlaceflg() {
        return Placeflg;
    }

    /**
     * 機　能　概　要：　　作業場所　作業状態<br>
     * @param pPlacestat    作業場所　作業状態
     */
    public void setPlacestat(String pPlacestat) {
        this.Placestat = pPlacestat;
    }

    /**
     * 機　能　概　要：　　作業場所　作業状態<br>
     * @return Placestat    作業場所　作業状態
     */
    public String getPlacestat() {
        return Placestat;
    }

    /**
     * 機　能　概　要：　　作業番号2<br>
     * @param pWorkno2    作業番号2
     */
    public void setWorkno2(String pWorkno2) {
        // This is a second work slot, alongside Placeflg2 and Placestat2. The three have separate
        // setters, and nothing here keeps them consistent with each other or with the first slot.
        this.Workno2 = pWorkno2;
    }

    /**
     * 機　能　概　要：　　作業番号2<br>
     * @return Workno2    作業番号2
     */
    public String getWorkno2() {
        return Workno2;
    }

    /**
     * 機　能　概　要：　　名2　荷役場所フラグ2<br>
     * @param pPlaceflg2    名2　荷役場所フラグ2
     */
    public void setPlaceflg2(String pPlaceflg2) {
        this.Placeflg2 = pPlaceflg2;
    }

    /**
     * 機　能　概　要：　　名2　荷役場所フラグ2<br>
     * @return Placeflg2    名2　荷役場所フラグ2
     */
    public String getPlaceflg2() {
        return Placeflg2;
    }

    /**
     * 機　能　概　要：　　名2　作業状態2<br>
     * @param pPlacestat2    名2　作業状態2
     */
    public void setPlacestat2(String pPlacestat2) {
        this.Placestat2 = pPlacestat2;
    }

    /**
     * 機　能　概　要：　　名2　作業状態2<br>
     * @return Placestat2    名2　作業状態2
     */
    public String getPlacestat2() {
        return Placestat2;
    }

    /**
     * 機　能　概　要：　　コンテナメモリマスタ取込み状態<br>
     * @param pChakeepmstrep    コンテナメモリマスタ取込み状態
     */
    public void setChakeepmstrep(String pChakeepmstrep) {
        this.Chakeepmstrep = pChakeepmstrep;
    }

    /**
     * 機　能　概　要：　　コンテナメモリマスタ取込み状態<br>
     * @return Chakeepmstrep    コンテナメモリマスタ取込み状態
     */
    public String getChakeepmstrep() {
        return Chakeepmstrep;
    }

    /**
     * 機　能　概　要：　　ERマスタ取込み状態<br>
     * @param pErmstrep    ERマスタ取込み状態
     */
    public void setErmstrep(String pErmstrep) {
        this.Ermstrep = pErmstrep;
    }

    /**
     * 機　能　概　要：　　ERマスタ取込み状態<br>
     * @return Ermstrep    ERマスタ取込み状態
     */
    public String getErmstrep() {
        return Ermstrep;
    }

    /**
     * 機　能　概　要：　　地域取込み状態　地域マスタ取込み状態<br>
     * @param pChiikimstrep    地域取込み状態　地域マスタ取込み状態
     */
    public void setChiikimstrep(String pChiikimstrep) {
        this.Chiikimstrep = pChiikimstrep;
    }

    /**
     * 機　能　概　要：　　地域取込み状態　地域マスタ取込み状態<br>
     * @return Chiikimstrep    地域取込み状態　地域マスタ取込み状態
     */
    public String getChiikimstrep() {
        return Chiikimstrep;
    }

    /**
     * 機　能　概　要：　　HT文言マスタ取込み状態<br>
     * @param pHTMsgmstrep    HT文言マスタ取込み状態
     */
    public void setHTMsgmstrep(String pHTMsgmstrep) {
        this.HTMsgmstrep = pHTMsgmstrep;
    }

    /**
     * 機　能　概　要：　　HT文言マスタ取込み状態<br>
     * @return HTMsgmstrep    HT文言マスタ取込み状態
     */
    public String getHTMsgmstrep() {
        return HTMsgmstrep;
    }

    /**
     * 機　能　概　要：　　プリフィクス取込み状態<br>
     * @param pPrefixrep    プリフィクス取込み状態
     */
    public void setPrefixrep(String pPrefixrep) {
        this.Prefixrep = pPrefixrep;
    }

    /**
     * 機　能　概　要：　　プリフィクス取込み状態<br>
     * @return Prefixrep    プリフィクス取込み状態
     */
    public String getPrefixrep() {
        return Prefixrep;
    }

    /**
     * 機　能　概　要：　　アプリバージョン<br>
     * @param pSoftrep    アプリバージョン
     */
    public void setSoftrep(String pSoftrep) {
        this.Softrep = pSoftrep;
    }

    /**
     * 機　能　概　要：　　アプリバージョン<br>
     * @return Softrep    アプリバージョン
     */
    public String getSoftrep() {
        return Softrep;
    }

    /**
     * 機　能　概　要：　　給油場所マスタ取込み状態<br>
     * @param pRefuelmstrep    給油場所マスタ取込み状態
     */
    public void setRefuelmstrep(String pRefuelmstrep) {
        this.Refuelmstrep = pRefuelmstrep;
    }

    /**
     * 機　能　概　要：　　給油場所マスタ取込み状態<br>
     * @return Refuelmstrep    給油場所マスタ取込み状態
     */
    public String getRefuelmstrep() {
        return Refuelmstrep;
    }

    /**
     * 機　能　概　要：　　管理サーバーとの時刻補正　X 時刻補正値（秒）＋3600<br>
     * @param pSvtime    管理サーバーとの時刻補正　X 時刻補正値（秒）＋3600
     */
    public void setSvtime(String pSvtime) {
        // The value is kept as text, with no parsing or range check. The field comment gives it as
        // the clock offset in seconds plus 3600. So an offset of 0 arrives as "3600", one of minus
        // 120 seconds as "3480", and the offset is recovered by subtracting 3600 after parsing.
        this.Svtime = pSvtime;
    }

    /**
     * 機　能　概　要：　　管理サーバーとの時刻補正　X 時刻補正値（秒）＋3600<br>
     * @return Svtime    管理サーバーとの時刻補正　X 時刻補正値（秒）＋3600
     */
    public String getSvtime() {
        return Svtime;
    }

    /**
     * 機　能　概　要：　　今日のおすすめ車名<br>
     * @param pDefdriver    今日のおすすめ車名
     */
    public void setDefdriver(String pDefdriver) {
        this.Defdriver = pDefdriver;
    }

    /**
     * 機　能　概　要：　　今日のおすすめ車名<br>
     * @return Defdriver    今日のおすすめ車名
     */
    public String getDefdriver() {
        return Defdriver;
    }

    /**
     * 機　能　概　要：　　GPS送信間隔　X GPSの送信インターバル（秒）<br>
     * @param pGPSTimer    GPS送信間隔　X GPSの送信インターバル（秒）
     */
    public void setGPSTimer(String pGPSTimer) {
        // The field comment gives this in seconds, while Pollingtime is in milliseconds. The same
        // text "30" means 30 seconds here but 30 milliseconds there, so mixing the units changes
        // an interval by a factor of 1000.
        this.GPSTimer = pGPSTimer;
    }

    /**
     * 機　能　概　要：　　GPS送信間隔　X GPSの送信インターバル（秒）<br>
     * @return GPSTimer    GPS送信間隔　X GPSの送信インターバル（秒）
     */
    public String getGPSTimer() {
        return GPSTimer;
    }

    /**
     * 機　能　概　要：　　ＪＹ区分<br>
     * @param pJykind    ＪＹ区分
     */
    public void setJykind(String pJykind) {
        this.Jykind = pJykind;
    }

    /**
     * 機　能　概　要：　　ＪＹ区分<br>
     * @return Jykind    ＪＹ区分
     */
    public String getJykind() {
        return Jykind;
    }

    /**
     * 機　能　概　要：　　ツーポス不要フラグ<br>
     * @param pToposflg    ツーポス不要フラグ
     */
    public void setToposflg(String pToposflg) {
        this.Toposflg = pToposflg;
    }

    /**
     * 機　能　概　要：　　ツーポス不要フラグ<br>
     * @return Toposflg    ツーポス不要フラグ
     */
    public String getToposflg() {
        return Toposflg;
    }

    /**
     * 機　能　概　要：　　車両プレフィクス<br>
     * @param pChaprefix    車両プレフィクス
     */
    public void setChaprefix(String pChaprefix) {
        this.Chaprefix = pChaprefix;
    }

    /**
     * 機　能　概　要：　　車両プレフィクス<br>
     * @return Chaprefix    車両プレフィクス
     */
    public String getChaprefix() {
        return Chaprefix;
    }

    /**
     * 機　能　概　要：　　ＫＰチェックフラグ<br>
     * @param pKingpinchkflg    ＫＰチェックフラグ
     */
    public void setKingpinchkflg(String pKingpinchkflg) {
        this.Kingpinchkflg = pKingpinchkflg;
    }

    /**
     * 機　能　概　要：　　ＫＰチェックフラグ<br>
     * @return Kingpinchkflg    ＫＰチェックフラグ
     */
    public String getKingpinchkflg() {
        return Kingpinchkflg;
    }

    /**
     * 機　能　概　要：　　実ＤＢ稼動　(0:ｵﾌ、1:ｵﾝ)<br>
     * @param pDblworkflg    実ＤＢ稼動　(0:ｵﾌ、1:ｵﾝ)
     */
    public void setDblworkflg(String pDblworkflg) {
        // The flag is a String, so its documented values "0" and "1" compare as text. Nothing here
        // rejects any other value.
        this.Dblworkflg = pDblworkflg;
    }

    /**
     * 機　能　概　要：　　実ＤＢ稼動　(0:ｵﾌ、1:ｵﾝ)<br>
     * @return Dblworkflg    実ＤＢ稼動　(0:ｵﾌ、1:ｵﾝ)
     */
    public String getDblworkflg() {
        return Dblworkflg;
    }

    /**
     * 機　能　概　要：　　車両在庫チェック区分　(1:する、0:しない)<br>
     * @param pChastockcheckflg    車両在庫チェック区分　(1:する、0:しない)
     */
    public void setChastockcheckflg(String pChastockcheckflg) {
        // This uses the same 1 = on, 0 = off meaning as Dblworkflg, stored as text and not
        // validated.
        this.Chastockcheckflg = pChastockcheckflg;
    }

    /**
     * 機　能　概　要：　　車両在庫チェック区分　(1:する、0:しない)<br>
     * @return Chastockcheckflg    車両在庫チェック区分　(1:する、0:しない)
     */
    public String getChastockcheckflg() {
        return Chastockcheckflg;
    }

    /**
     * 機　能　概　要：　　距離入力区分　(0:しない、1:If要、2:必須)<br>
     * @param pDistanceinputflg    距離入力区分　(0:しない、1:If要、2:必須)
     */
    public void setDistanceinputflg(String pDistanceinputflg) {
        // This takes three values, not two: "0", "1" or "2" per the field comment. A yes/no style
        // check on "1" alone misses the required case "2". Nothing here limits the value to those
        // three.
        this.Distanceinputflg = pDistanceinputflg;
    }

    /**
     * 機　能　概　要：　　距離入力区分　(0:しない、1:If要、2:必須)<br>
     * @return Distanceinputflg    距離入力区分　(0:しない、1:If要、2:必須)
     */
    public String getDistanceinputflg() {
        return Distanceinputflg;
    }

    /**
     * 機　能　概　要：　　ラベルアップ位置<br>
     * @param pLabeluppos    ラベルアップ位置
     */
    public void setLabeluppos(String pLabeluppos) {
        this.Labeluppos = pLabeluppos;
    }

    /**
     * 機　能　概　要：　　ラベルアップ位置<br>
     * @return Labeluppos    ラベルアップ位置
     */
    public String getLabeluppos() {
        return Labeluppos;
    }

    /**
     * 機　能　概　要：　　ラベルツーポスト位置<br>
     * @param pLabeltopos    ラベルツーポスト位置
     */
    public void setLabeltopos(String pLabeltopos) {
        this.Labeltopos = pLabeltopos;
    }

    /**
     * 機　能　概　要：　　ラベルツーポスト位置<br>
     * @return Labeltopos    ラベルツーポスト位置
     */
    public String getLabeltopos() {
        return Labeltopos;
    }

    /**
     * 機　能　概　要：　　ラベルキーポイント位置<br>
     * @param pLabelkypos    ラベルキーポイント位置
     */
    public void setLabelkypos(String pLabelkypos) {
        this.Labelkypos = pLabelkypos;
    }

    /**
     * 機　能　概　要：　　ラベルキーポイント位置<br>
     * @return Labelkypos    ラベルキーポイント位置
     */
    public String getLabelkypos() {
        return Labelkypos;
    }

    /**
     * 機　能　概　要：　　ラベルリターンポイント位置<br>
     * @param pLabelrtnpos    ラベルリターンポイント位置
     */
    public void setLabelrtnpos(String pLabelrtnpos) {
        this.Labelrtnpos = pLabelrtnpos;
    }

    /**
     * 機　能　概　要：　　ラベルリターンポイント位置<br>
     * @return Labelrtnpos    ラベルリターンポイント位置
     */
    public String getLabelrtnpos() {
        return Labelrtnpos;
    }

    /**
     * 機　能　概　要：　　ポーリング時間取得（ミリ秒）<br>
     * @param pPollingtime    ポーリング時間取得（ミリ秒）
     */
    public void setPollingtime(String pPollingtime) {
        // This is in milliseconds, unlike GPSTimer, which is in seconds. A five-second poll reads
        // "5000" here.
        this.Pollingtime = pPollingtime;
    }

    /**
     * 機　能　概　要：　　ポーリング時間取得（ミリ秒）<br>
     * @return Pollingtime    ポーリング時間取得（ミリ秒）
     */
    public String getPollingtime() {
        return Pollingtime;
    }

    /**
     * 機　能　概　要：　　拠点マスタ取込み状態<br>
     * @param pSiteninforep    拠点マスタ取込み状態
     */
    public void setSiteninforep(String pSiteninforep) {
        this.Siteninforep = pSiteninforep;
    }

    /**
     * 機　能　概　要：　　拠点マスタ取込み状態<br>
     * @return Siteninforep    拠点マスタ取込み状態
     */
    public String getSiteninforep() {
        return Siteninforep;
    }

    /**
     * 機　能　概　要：　　拠点CD<br>
     * @param pSitencd    拠点CD
     */
    public void setSitencd(String pSitencd) {
        this.Sitencd = pSitencd;
    }

    /**
     * 機　能　概　要：　　拠点CD<br>
     * @return Sitencd    拠点CD
     */
    public String getSitencd() {
        return Sitencd;
    }

    /**
     * 機　能　概　要：　　拠点ID<br>
     * @param pSiteneicd    拠点ID
     */
    public void setSiteneicd(String pSiteneicd) {
        this.Siteneicd = pSiteneicd;
    }

    /**
     * 機　能　概　要：　　拠点ID<br>
     * @return Siteneicd    拠点ID
     */
    public String getSiteneicd() {
        return Siteneicd;
    }

    /**
     * 機　能　概　要：　　シャーシチェック区分<br>
     * @param pChacheckkbn    シャーシチェック区分
     */
    public void setChacheckkbn(String pChacheckkbn) {
        this.Chacheckkbn = pChacheckkbn;
    }

    /**
     * 機　能　概　要：　　シャーシチェック区分<br>
     * @return Chacheckkbn    シャーシチェック区分
     */
    public String getChacheckkbn() {
        return Chacheckkbn;
    }

    /**
     * 機　能　概　要：　　距離入力区分（拠点）<br>
     * @param pDistanceinputkbn    距離入力区分（拠点）
     */
    public void setDistanceinputkbn(String pDistanceinputkbn) {
        // This is kept separately from Distanceinputflg and holds the site-level setting. Setting
        // either one leaves the other unchanged.
        this.Distanceinputkbn = pDistanceinputkbn;
    }

    /**
     * 機　能　概　要：　　距離入力区分（拠点）<br>
     * @return Distanceinputkbn    距離入力区分（拠点）
     */
    public String getDistanceinputkbn() {
        return Distanceinputkbn;
    }

}
