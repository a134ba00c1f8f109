package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 機　能　概　要：　　Web Service　応答データーDTO • ReqWorkData　　作業データ要求応答 <br>
 */
public class ReqWorkDataResponse extends BaseWebserviceResponseData {
    /** 車番 */
    private String Truckno = ""; //$NON-NLS-1$
    /** ドライバーコード */
    private String Drivercd = ""; //$NON-NLS-1$
    /** 作業番号 */
    private String Workno = ""; //$NON-NLS-1$
    /** XI区分 */
    private String Xikind = ""; //$NON-NLS-1$
    /** 船名 */
    private String Vslname = ""; //$NON-NLS-1$
    /** 航海番号 */
    private String Voyno = ""; //$NON-NLS-1$
    /** 船社 */
    private String Linenm = ""; //$NON-NLS-1$
    /** シッパー */
    private String Shipper = ""; //$NON-NLS-1$
    /** 乗建社 */
    private String Seacompnm = ""; //$NON-NLS-1$
    /** ＢＬ番号 */
    private String Blno = ""; //$NON-NLS-1$
    /** 予約番号 */
    private String Bookno = ""; //$NON-NLS-1$
    /** 積み港 */
    private String Dischportnm = ""; //$NON-NLS-1$
    /** 揚げ港 */
    private String Destnm = ""; //$NON-NLS-1$
    /** コンテナ番号 */
    private String Contno = ""; //$NON-NLS-1$
    /** 貨物の種類 */
    private String Spec = ""; //$NON-NLS-1$
    /** 車番 */
    private String Outno = ""; //$NON-NLS-1$
    /** コンテナ大きさ */
    private String Contsiz = ""; //$NON-NLS-1$
    /** コンテナ種別 */
    private String Conttyp = ""; //$NON-NLS-1$
    /** コンテナ高さ */
    private String Conthgh = ""; //$NON-NLS-1$
    /** 空積区分 */
    private String Fullempty = ""; //$NON-NLS-1$
    /** 積み置き区分 */
    private String Tumiokiflg = ""; //$NON-NLS-1$
    /** 入庫取寄せ区分 */
    private String Input3point = ""; //$NON-NLS-1$
    /** アップ位置 */
    private String Upposnm = ""; //$NON-NLS-1$
    /** アップ位置コード */
    private String Upposcd = ""; //$NON-NLS-1$
    /** アップ区分 */
    private String Upposflg = ""; //$NON-NLS-1$
    /** キーポイント位置 */
    private String Kyposnm = ""; //$NON-NLS-1$
    /** キーポイント区分 */
    private String Kyposflg = ""; //$NON-NLS-1$
    /** キーポイント位置2 */
    private String Kyposnm2 = ""; //$NON-NLS-1$
    /** キーポイント区分2 */
    private String Kyposflg2 = ""; //$NON-NLS-1$
    /** ツーポス件数 */
    private String Toposcnt = ""; //$NON-NLS-1$
    /** ツーポス位置１ */
    private String Toposnm1 = ""; //$NON-NLS-1$
    /** ツーポス電話番号１ */
    private String Topostelno1 = ""; //$NON-NLS-1$
    /** ツーポス住所１ */
    private String Toposaddr1 = ""; //$NON-NLS-1$
    /** ツーポス区分１ */
    private String Toposflg1 = ""; //$NON-NLS-1$
    /** ツーポス位置２ */
    private String Toposnm2 = ""; //$NON-NLS-1$
    /** ツーポス電話番号２ */
    private String Topostelno2 = ""; //$NON-NLS-1$
    /** ツーポス住所２ */
    private String Toposaddr2 = ""; //$NON-NLS-1$
    /** ツーポス区分２ */
    private String Toposflg2 = ""; //$NON-NLS-1$
    /** ツーポス位置３ */
    private String Toposnm3 = ""; //$NON-NLS-1$
    /** ツーポス電話番号３ */
    private String Topostelno3 = ""; //$NON-NLS-1$
    /** ツーポス住所３ */
    private String Toposaddr3 = ""; //$NON-NLS-1$
    /** ツーポス区分３ */
    private String Toposflg3 = ""; //$NON-NLS-1$
    /** リターン位置 */
    private String Rtnposnm = ""; //$NON-NLS-1$
    /** リターン区分 */
    private String Rtnposflg = ""; //$NON-NLS-1$
    /** EIRコード */
    private String EIRCode = ""; //$NON-NLS-1$
    /** 作業開始荷役場所フラグ */
    private String Wkstplaceflg = ""; //$NON-NLS-1$
    /** 作業終了荷役場所フラグ */
    private String Wkedplaceflg = ""; //$NON-NLS-1$
    /** 特定状態 */
    private String Specidate = ""; //$NON-NLS-1$
    /** コンテナチャージ */
    private String Chano = ""; //$NON-NLS-1$
    /** レーンＮｏ */
    private String Laneno = ""; //$NON-NLS-1$
    /** シールＮｏ */
    private String Sealno = ""; //$NON-NLS-1$
    /** タイヤTW */
    private String TierWT = ""; //$NON-NLS-1$
    /** Contremarks */
    private String Contremarks = ""; //$NON-NLS-1$
    /** CYCut */
    private String CYCut = ""; //$NON-NLS-1$
    /** CYOpen */
    private String CYOpen = ""; //$NON-NLS-1$
    /** Freetime */
    private String Freetime = ""; //$NON-NLS-1$
    /** DO_Les_no */
    private String DOLessno = ""; //$NON-NLS-1$
    /** 輸入指示No */
    private String Instno = ""; //$NON-NLS-1$
    /** 指定車両（空ｺﾝﾃﾅ、搬出）*/
    private String Chachange = ""; //$NON-NLS-1$
    /** リマークス件数 */
    private String Remarkcnt = ""; //$NON-NLS-1$
    /** リマークス */
    private List<String> Remark = new ArrayList<String>();
    /** 印刷フラグ */
    private String Printflg = ""; //$NON-NLS-1$
    /** 品名 */
    private String Hinname = ""; //$NON-NLS-1$
    /** 作業責任者名 */
    private String Chargenm = ""; //$NON-NLS-1$
    /** 搬出責任者名 */
    private String Tumiokichargenm = ""; //$NON-NLS-1$
    /** コンテナリスト件数 */
    private String Contlistcnt = ""; //$NON-NLS-1$
    /** コンテナ番号配列 */
    private List<String> Contnoary = new ArrayList<String>();
    
    /** コンテナ高さ配列 */
    private List<String> Conthghary = new ArrayList<String>();
    
    /** ダメージフラグ配列 */
    private List<String> Damageflgary = new ArrayList<String>();
    /** 作業番号配列 */
    private List<String> Worknoary = new ArrayList<String>();
    /** 車名 */
    private String Drivernm = ""; //$NON-NLS-1$
    /** シャーシロケーション1 */
    private String Chasistype1 = ""; //$NON-NLS-1$
    /** シャーシロケーション2 */
    private String Chasistype2 = ""; //$NON-NLS-1$
    /** シャーシロケーション3 */
    private String Chasistype3 = ""; //$NON-NLS-1$
    /** 顧紐付け使用フラグ */
    private String Rounduseflg = ""; //$NON-NLS-1$
    /** アップ位置コードReal */
    private String Upposcdreal = ""; //$NON-NLS-1$
    /** キーポイント位置１コードReal */
    private String Kyposcd1real = ""; //$NON-NLS-1$
    /** ツーポス位置１コードReal */
    private String Toposcd1real = ""; //$NON-NLS-1$
    /** ツーポス位置２コードReal */
    private String Toposcd2real = ""; //$NON-NLS-1$
    /** ツーポス位置３コードReal */
    private String Toposcd3real = ""; //$NON-NLS-1$
    /** キーポイント位置２コードReal */
    private String Kyposcd2real = ""; //$NON-NLS-1$
    /** リターンポイントコードReal */
    private String Rtnposcdreal = ""; //$NON-NLS-1$
    /** Ｔｗｉｎ作業番号 */
    private String Worknotwin = ""; //$NON-NLS-1$
    /** Ｔｗｉｎ区分 */
    private String Twinflg = ""; //$NON-NLS-1$

    /**
     * 機　能　概　要：　　車番<br>
     * @param pTruckno    車番
     */
    public void setTruckno(String pTruckno) {
        // Scalar fields default to "" and list fields to an empty ArrayList. So a fresh response
        // has no nulls until a setter is given one.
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
     * 機　能　概　要：　　ドライバーコード<br>
     * @param pDrivercd    ドライバーコード
     */
    public void setDrivercd(String pDrivercd) {
        this.Drivercd = pDrivercd;
    }

    /**
     * 機　能　概　要：　　ドライバーコード<br>
     * @return Drivercd    ドライバーコード
     */
    public String getDrivercd() {
        return Drivercd;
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
     * 機　能　概　要：　　XI区分<br>
     * @param pXikind    XI区分
     */
    public void setXikind(String pXikind) {
        this.Xikind = pXikind;
    }

    /**
     * 機　能　概　要：　　XI区分<br>
     * @return Xikind    XI区分
     */
    public String getXikind() {
        return Xikind;
    }

    /**
     * 機　能　概　要：　　船名<br>
     * @param pVslname    船名
     */
    public void setVslname(String pVslname) {
        this.Vslname = pVslname;
    }

    /**
     * 機　能　概　要：　　船名<br>
     * @return Vslname    船名
     */
    public String getVslname() {
        return Vslname;
    }

    /**
     * 機　能　概　要：　　航海番号<br>
     * @param pVoyno    航海番号
     */
    public void setVoyno(String pVoyno) {
        this.Voyno = pVoyno;
    }

    /**
     * 機　能　概　要：　　航海番号<br>
     * @return Voyno    航海番号
     */
    public String getVoyno() {
        return Voyno;
    }

    /**
     * 機　能　概　要：　　船社<br>
     * @param pLinenm    船社
     */
    public void setLinenm(String pLinenm) {
        this.Linenm = pLinenm;
    }

    /**
     * 機　能　概　要：　　船社<br>
     * @return Linenm    船社
     */
    public String getLinenm() {
        return Linenm;
    }

    /**
     * 機　能　概　要：　　シッパー<br>
     * @param pShipper    シッパー
     */
    public void setShipper(String pShipper) {
        this.Shipper = pShipper;
    }

    /**
     * 機　能　概　要：　　シッパー<br>
     * @return Shipper    シッパー
     */
    public String getShipper() {
        return Shipper;
    }

    /**
     * 機　能　概　要：　　乗建社<br>
     * @param pSeacompnm    乗建社
     */
    public void setSeacompnm(String pSeacompnm) {
        this.Seacompnm = pSeacompnm;
    }

    /**
     * 機　能　概　要：　　乗建社<br>
     * @return Seacompnm    乗建社
     */
    public String getSeacompnm() {
        return Seacompnm;
    }

    /**
     * 機　能　概　要：　　ＢＬ番号<br>
     * @param pBlno    ＢＬ番号
     */
    public void setBlno(String pBlno) {
        this.Blno = pBlno;
    }

    /**
     * 機　能　概　要：　　ＢＬ番号<br>
     * @return Blno    ＢＬ番号
     */
    public String getBlno() {
        return Blno;
    }

    /**
     * 機　能　概　要：　　予約番号<br>
     * @param pBookno    予約番号
     */
    public void setBookno(String pBookno) {
        this.Bookno = pBookno;
    }

    /**
     * 機　能　概　要：　　予約番号<br>
     * @return Bookno    予約番号
     */
    public String getBookno() {
        return Bookno;
    }

    /**
     * 機　能　概　要：　　積み港<br>
     * @param pDischportnm    積み港
     */
    public void setDischportnm(String pDischportnm) {
        this.Dischportnm = pDischportnm;
    }

    /**
     * 機　能　概　要：　　積み港<br>
     * @return Dischportnm    積み港
     */
    public String getDischportnm() {
        return Dischportnm;
    }

    /**
     * 機　能　概　要：　　揚げ港<br>
     * @param pDestnm    揚げ港
     */
    public void setDestnm(String pDestnm) {
        this.Destnm = pDestnm;
    }

    /**
     * 機　能　概　要：　　揚げ港<br>
     * @return Destnm    揚げ港
     */
    public String getDestnm() {
        return Destnm;
    }

    /**
     * 機　能　概　要：　　コンテナ番号<br>
     * @param pContno    コンテナ番号
     */
    public void setContno(String pContno) {
        this.Contno = pContno;
    }

    /**
     * 機　能　概　要：　　コンテナ番号<br>
     * @return Contno    コンテナ番号
     */
    public String getContno() {
        return Contno;
    }

    /**
     * 機　能　概　要：　　貨物の種類<br>
     * @param pSpec    貨物の種類
     */
    public void setSpec(String pSpec) {
        this.Spec = pSpec;
    }

    /**
     * 機　能　概　要：　　貨物の種類<br>
     * @return Spec    貨物の種類
     */
    public String getSpec() {
        return Spec;
    }

    /**
     * 機　能　概　要：　　車番<br>
     * @param pOutno    車番
     */
    public void setOutno(String pOutno) {
        this.Outno = pOutno;
    }

    /**
     * 機　能　概　要：　　車番<br>
     * @return Outno    車番
     */
    public String getOutno() {
        return Outno;
    }

    /**
     * 機　能　概　要：　　コンテナ大きさ<br>
     * @param pContsiz    コンテナ大きさ
     */
    public void setContsiz(String pContsiz) {
        this.Contsiz = pContsiz;
    }

    /**
     * 機　能　概　要：　　コンテナ大きさ<br>
     * @return Contsiz    コンテナ大きさ
     */
    public String getContsiz() {
        return Contsiz;
    }

    /**
     * 機　能　概　要：　　コンテナ種別<br>
     * @param pConttyp    コンテナ種別
     */
    public void setConttyp(String pConttyp) {
        this.Conttyp = pConttyp;
    }

    /**
     * 機　能　概　要：　　コンテナ種別<br>
     * @return Conttyp    コンテナ種別
     */
    public String getConttyp() {
        return Conttyp;
    }

    /**
     * 機　能　概　要：　　コンテナ高さ<br>
     * @param pConthgh    コンテナ高さ
     */
    public void setConthgh(String pConthgh) {
        this.Conthgh = pConthgh;
    }

    /**
     * 機　能　概　要：　　コンテナ高さ<br>
     * @return Conthgh    コンテナ高さ
     */
    public String getConthgh() {
        return Conthgh;
    }

    /**
     * 機　能　概　要：　　空積区分<br>
     * @param pFullempty    空積区分
     */
    
    
    
    public void setFullempty(String pFullempty) {
        this.Fullempty = pFullempty;
    }

    /**
     * 機　能　概　要：　　空積区分<br>
     * @return Fullempty    空積区分
     */
    public String getFullempty() {
        return Fullempty;
    }

    /**
     * 機　能　概　要：　　積み置き区分<br>
     * @param pTumiokiflg    積み置き区分
     */
    public void setTumiokiflg(String pTumiokiflg) {
        this.Tumiokiflg = pTumiokiflg;
    }

    /**
     * 機　能　概　要：　　積み置き区分<br>
     * @return Tumiokiflg    積み置き区分
     */
    public String getTumiokiflg() {
        return Tumiokiflg;
    }

    /**
     * 機　能　概　要：　　入庫取寄せ区分<br>
     * @param pInput3point    入庫取寄せ区分
     */
    public void setInput3point(String pInput3point) {
        this.Input3point = pInput3point;
    }

    /**
     * 機　能　概　要：　　入庫取寄せ区分<br>
     * @return Input3point    入庫取寄せ区分
     */
    public String getInput3point() {
        return Input3point;
    }

    /**
     * 機　能　概　要：　　アップ位置<br>
     * @param pUpposnm    アップ位置
     */
    public void setUpposnm(String pUpposnm) {
        this.Upposnm = pUpposnm;
    }

    /**
     * 機　能　概　要：　　アップ位置<br>
     * @return Upposnm    アップ位置
     */
    public String getUpposnm() {
        return Upposnm;
    }

    /**
     * 機　能　概　要：　　アップ位置コード<br>
     * @param pUpposcd    アップ位置コード
     */
    public void setUpposcd(String pUpposcd) {
        this.Upposcd = pUpposcd;
    }

    /**
     * 機　能　概　要：　　アップ位置コード<br>
     * @return Upposcd    アップ位置コード
     */
    public String getUpposcd() {
        return Upposcd;
    }

    /**
     * 機　能　概　要：　　アップ区分<br>
     * @param pUpposflg    アップ区分
     */
    public void setUpposflg(String pUpposflg) {
        this.Upposflg = pUpposflg;
    }

    /**
     * 機　能　概　要：　　アップ区分<br>
     * @return Upposflg    アップ区分
     */
    public String getUpposflg() {
        return Upposflg;
    }

    /**
     * 機　能　概　要：　　キーポイント位置<br>
     * @param pKyposnm    キーポイント位置
     */
    public void setKyposnm(String pKyposnm) {
        this.Kyposnm = pKyposnm;
    }

    /**
     * 機　能　概　要：　　キーポイント位置<br>
     * @return Kyposnm    キーポイント位置
     */
    public String getKyposnm() {
        return Kyposnm;
    }

    /**
     * 機　能　概　要：　　キーポイント区分<br>
     * @param pKyposflg    キーポイント区分
     */
    public void setKyposflg(String pKyposflg) {
        this.Kyposflg = pKyposflg;
    }

    /**
     * 機　能　概　要：　　キーポイント区分<br>
     * @return Kyposflg    キーポイント区分
     */
    public String getKyposflg() {
        return Kyposflg;
    }

    /**
     * 機　能　概　要：　　キーポイント位置2<br>
     * @param pKyposnm2    キーポイント位置2
     */
    public void setKyposnm2(String pKyposnm2) {
        this.Kyposnm2 = pKyposnm2;
    }

    /**
     * 機　能　概　要：　　キーポイント位置2<br>
     * @return Kyposnm2    キーポイント位置2
     */
    public String getKyposnm2() {
        return Kyposnm2;
    }

    /**
     * 機　能　概　要：　　キーポイント区分2<br>
     * @param pKyposflg2    キーポイント区分2
     */
    public void setKyposflg2(String pKyposflg2) {
        this.Kyposflg2 = pKyposflg2;
    }

    /**
     * 機　能　概　要：　　キーポイント区分2<br>
     * @return Kyposflg2    キーポイント区分2
     */
    public String getKyposflg2() {
        return Kyposflg2;
    }

    /**
     * 機　能　概　要：　　ツーポス件数<br>
     * @param pToposcnt    ツーポス件数
     */
    public void setToposcnt(String pToposcnt) {
        // The count is text, separate from the three fixed slots Toposnm1..3 with their phone,
        // address and flag fields. Nothing here limits it to 3 or clears slots beyond it. A count
        // of "2" can therefore sit alongside a filled third slot.
        this.Toposcnt = pToposcnt;
    }

    /**
     * 機　能　概　要：　　ツーポス件数<br>
     * @return Toposcnt    ツーポス件数
     */
    public String getToposcnt() {
        return Toposcnt;
    }

    /**
     * 機　能　概　要：　　ツーポス位置１<br>
     * @param pToposnm1    ツーポス位置１
     */
    public void setToposnm1(String pToposnm1) {
        this.Toposnm1 = pToposnm1;
    }

    /**
     * 機　能　概　要：　　ツーポス位置１<br>
     * @return Toposnm1    ツーポス位置１
     */
    public String getToposnm1() {
        return Toposnm1;
    }

    /**
     * 機　能　概　要：　　ツーポス電話番号１<br>
     * @param pTopostelno1    ツーポス電話番号１
     */
    public void setTopostelno1(String pTopostelno1) {
        this.Topostelno1 = pTopostelno1;
    }

    /**
     * 機　能　概　要：　　ツーポス電話番号１<br>
     * @return Topostelno1    ツーポス電話番号１
     */
    public String getTopostelno1() {
        return Topostelno1;
    }

    /**
     * 機　能　概　要：　　ツーポス住所１<br>
     * @param pToposaddr1    ツーポス住所１
     */
    public void setToposaddr1(String pToposaddr1) {
        this.Toposaddr1 = pToposaddr1;
    }

    /**
     * 機　能　概　要：　　ツーポス住所１<br>
     * @return Toposaddr1    ツーポス住所１
     */
    public String getToposaddr1() {
        return Toposaddr1;
    }

    /**
     * 機　能　概　要：　　ツーポス区分１<br>
     * @param pToposflg1    ツーポス区分１
     */
    public void setToposflg1(String pToposflg1) {
        this.Toposflg1 = pToposflg1;
    }

    /**
     * 機　能　概　要：　　ツーポス区分１<br>
     * @return Toposflg1    ツーポス区分１
     */
    public String getToposflg1() {
        return Toposflg1;
    }

    /**
     * 機　能　概　要：　　ツーポス位置２<br>
     * @param pToposnm2    ツーポス位置２
     */
    public void setToposnm2(String pToposnm2) {
        this.Toposnm2 = pToposnm2;
    }

    /**
     * 機　能　概　要：　　ツーポス位置２<br>
     * @return Toposnm2    ツーポス位置２
     */
    public String getToposnm2() {
        return Toposnm2;
    }

    /**
     * 機　能　概　要：　　ツーポス電話番号２<br>
     * @param pTopostelno2    ツーポス電話番号２
     */
    public void setTopostelno2(String pTopostelno2) {
        this.Topostelno2 = pTopostelno2;
    }

    /**
     * 機　能　概　要：　　ツーポス電話番号２<br>
     * @return Topostelno2    ツーポス電話番号２
     */
    public String getTopostelno2() {
        return Topostelno2;
    }

    /**
     * 機　能　概　要：　　ツーポス住所２<br>
     * @param pToposaddr2    ツーポス住所２
     */
    public void setToposaddr2(String pToposaddr2) {
        this.Toposaddr2 = pToposaddr2;
    }

    /**
     * 機　能　概　要：　　ツーポス住所２<br>
     * @return Toposaddr2    ツーポス住所２
     */
    public String getToposaddr2() {
        return Toposaddr2;
    }

    /**
     * 機　能　概　要：　　ツーポス区分２<br>
     * @param pToposflg2    ツーポス区分２
     */
    public void setToposflg2(String pToposflg2) {
        this.Toposflg2 = pToposflg2;
    }

    /**
     * 機　能　概　要：　　ツーポス区分２<br>
     * @return Toposflg2    ツーポス区分２
     */
    public String getToposflg2() {
        return Toposflg2;
    }

    /**
     * 機　能　概　要：　　ツーポス位置３<br>
     * @param pToposnm3    ツーポス位置３
     */
    public void setToposnm3(String pToposnm3) {
        this.Toposnm3 = pToposnm3;
    }

    /**
     * 機　能　概　要：　　ツーポス位置３<br>
     * @return Toposnm3    ツーポス位置３
     */
    public String getToposnm3() {
        return Toposnm3;
    }

    /**
     * 機　能　概　要：　　ツーポス電話番号３<br>
     * @param pTopostelno3    ツーポス電話番号３
     */
    public void setTopostelno3(String pTopostelno3) {
        this.Topostelno3 = pTopostelno3;
    }

    /**
     * 機　能　概　要：　　ツーポス電話番号３<br>
     * @return Topostelno3    ツーポス電話番号３
     */
    public String getTopostelno3() {
        return Topostelno3;
    }

    /**
     * 機　能　概　要：　　ツーポス住所３<br>
     * @param pToposaddr3    ツーポス住所３
     */
    public void setToposaddr3(String pToposaddr3) {
        this.Toposaddr3 = pToposaddr3;
    }

    /**
     * 機　能　概　要：　　ツーポス住所３<br>
     * @return Toposaddr3    ツーポス住所３
     */
    public String getToposaddr3() {
        return Toposaddr3;
    }

    /**
     * 機　能　概　要：　　ツーポス区分３<br>
     * @param pToposflg3    ツーポス区分３
     */
    public void setToposflg3(String pToposflg3) {
        this.Toposflg3 = pToposflg3;
    }

    /**
     * 機　能　概　要：　　ツーポス区分３<br>
     * @return Toposflg3    ツーポス区分３
     */
    public String getToposflg3() {
        return Toposflg3;
    }

    /**
     * 機　能　概　要：　　リターン位置<br>
     * @param pRtnposnm    リターン位置
     */
    public void setRtnposnm(String pRtnposnm) {
        this.Rtnposnm = pRtnposnm;
    }

    /**
     * 機　能　概　要：　　リターン位置<br>
     * @return Rtnposnm    リターン位置
     */
    public String getRtnposnm() {
        return Rtnposnm;
    }

    /**
     * 機　能　概　要：　　リターン区分<br>
     * @param pRtnposflg    リターン区分
     */
    public void setRtnposflg(String pRtnposflg) {
        this.Rtnposflg = pRtnposflg;
    }

    /**
     * 機　能　概　要：　　リターン区分<br>
     * @return Rtnposflg    リターン区分
     */
    public String getRtnposflg() {
        return Rtnposflg;
    }

    /**
     * 機　能　概　要：　　EIRコード<br>
     * @param pEIRCode    EIRコード
     */
    public void setEIRCode(String pEIRCode) {
        this.EIRCode = pEIRCode;
    }

    /**
     * 機　能　概　要：　　EIRコード<br>
     * @return EIRCode    EIRコード
     */
    public String getEIRCode() {
        return EIRCode;
    }

    /**
     * 機　能　概　要：　　作業開始荷役場所フラグ<br>
     * @param pWkstplaceflg    作業開始荷役場所フラグ
     */
    public void setWkstplaceflg(String pWkstplaceflg) {
        this.Wkstplaceflg = pWkstplaceflg;
    }

    /**
     * 機　能　概　要：　　作業開始荷役場所フラグ<br>
     * @return Wkstplaceflg    作業開始荷役場所フラグ
     */
    public String getWkstplaceflg() {
        return Wkstplaceflg;
    }

    /**
     * 機　能　概　要：　　作業終了荷役場所フラグ<br>
     * @param pWkedplaceflg    作業終了荷役場所フラグ
     */
    public void setWkedplaceflg(String pWkedplaceflg) {
        this.Wkedplaceflg = pWkedplaceflg;
    }

    /**
     * 機　能　概　要：　　作業終了荷役場所フラグ<br>
     * @return Wkedplaceflg    作業終了荷役場所フラグ
     */
    public String getWkedplaceflg() {
        return Wkedplaceflg;
    }

    /**
     * 機　能　概　要：　　特定状態<br>
     * @param pSpecidate    特定状態
     */
    public void setSpecidate(String pSpecidate) {
        this.Specidate = pSpecidate;
    }

    /**
     * 機　能　概　要：　　特定状態<br>
     * @return Specidate    特定状態
     */
    public String getSpecidate() {
        return Specidate;
    }

    /**
     * 機　能　概　要：　　コンテナチャージ<br>
     * @param pChano    コンテナチャージ
     */
    public void setChano(String pChano) {
        this.Chano = pChano;
    }

    /**
     * 機　能　概　要：　　コンテナチャージ<br>
     * @return Chano    コンテナチャージ
     */
    public String getChano() {
        return Chano;
    }

    /**
     * 機　能　概　要：　　レーンＮｏ<br>
     * @param pLaneno    レーンＮｏ
     */
    public void setLaneno(String pLaneno) {
        this.Laneno = pLaneno;
    }

    /**
     * 機　能　概　要：　　レーンＮｏ<br>
     * @return Laneno    レーンＮｏ
     */
    public String getLaneno() {
        return Laneno;
    }

    /**
     * 機　能　概　要：　　シールＮｏ<br>
     * @param pSealno    シールＮｏ
     */
    public void setSealno(String pSealno) {
        this.Sealno = pSealno;
    }

    /**
     * 機　能　概　要：　　シールＮｏ<br>
     * @return Sealno    シールＮｏ
     */
    public String getSealno() {
        return Sealno;
    }

    /**
     * 機　能　概　要：　　タイヤTW<br>
     * @param pTierWT    タイヤTW
     */
    public void setTierWT(String pTierWT) {
        this.TierWT = pTierWT;
    }

    /**
     * 機　能　概　要：　　タイヤTW<br>
     * @return TierWT    タイヤTW
     */
    public String getTierWT() {
        return TierWT;
    }

    /**
     * 機　能　概　要：　　Contremarks<br>
     * @param pContremarks    Contremarks
     */
    public void setContremarks(String pContremarks) {
        this.Contremarks = pContremarks;
    }

    /**
     * 機　能　概　要：　　Contremarks<br>
     * @return Contremarks    Contremarks
     */
    public String getContremarks() {
        return Contremarks;
    }

    /**
     * 機　能　概　要：　　CYCut<br>
     * @param pCYCut    CYCut
     */
    public void setCYCut(String pCYCut) {
        this.CYCut = pCYCut;
    }

    /**
     * 機　能　概　要：　　CYCut<br>
     * @return CYCut    CYCut
     */
    public String getCYCut() {
        return CYCut;
    }

    /**
     * 機　能　概　要：　　CYOpen<br>
     * @param pCYOpen    CYOpen
     */
    public void setCYOpen(String pCYOpen) {
        this.CYOpen = pCYOpen;
    }

    /**
     * 機　能　概　要：　　CYOpen<br>
     * @return CYOpen    CYOpen
     */
    public String getCYOpen() {
        return CYOpen;
    }

    /**
     * 機　能　概　要：　　Freetime<br>
     * @param pFreetime    Freetime
     */
    public void setFreetime(String pFreetime) {
        this.Freetime = pFreetime;
    }

    /**
     * 機　能　概　要：　　Freetime<br>
     * @return Freetime    Freetime
     */
    public String getFreetime() {
        return Freetime;
    }

    /**
     * 機　能　概　要：　　DO_Les_no<br>
     * @param pDOLessno    DO_Les_no
     */
    public void setDOLessno(String pDOLessno) {
        this.DOLessno = pDOLessno;
    }

    /**
     * 機　能　概　要：　　DO_Les_no<br>
     * @return DOLessno    DO_Les_no
     */
    public String getDOLessno() {
        return DOLessno;
    }

    /**
     * 機　能　概　要：　　輸入指示No<br>
     * @param pInstno    輸入指示No
     */
    public void setInstno(String pInstno) {
        this.Instno = pInstno;
    }

    /**
     * 機　能　概　要：　　輸入指示No<br>
     * @return Instno    輸入指示No
     */
    public String getInstno() {
        return Instno;
    }

    /**
     * 機　能　概　要：　　指定車両（空ｺﾝﾃﾅ、搬出）<br>
     * @param pChachange    指定車両（空ｺﾝﾃﾅ、搬出）
     */
    public void setChachange(String pChachange) {
        this.Chachange = pChachange;
    }

    /**
     * 機　能　概　要：　　指定車両（空ｺﾝﾃﾅ、搬出）<br>
     * @return Chachange    指定車両（空ｺﾝﾃﾅ、搬出）
     */
    public String getChachange() {
        return Chachange;
    }

    /**
     * 機　能　概　要：　　リマークス件数<br>
     * @param pRemarkcnt    リマークス件数
     */
    public void setRemarkcnt(String pRemarkcnt) {
        // The count is not derived from the Remark list, and setting one leaves the other
        // unchanged. So "3" with a two-item list is possible here.
        this.Remarkcnt = pRemarkcnt;
    }

    /**
     * 機　能　概　要：　　リマークス件数<br>
     * @return Remarkcnt    リマークス件数
     */
    public String getRemarkcnt() {
        return Remarkcnt;
    }

    /**
     * 機　能　概　要：　　リマークス<br>
     * @param pRemark    リマークス
     */
    public void setRemark(List<String> pRemark) {
        // This keeps the caller's list itself, not a copy, so later changes to pRemark show
        // through getRemark. Passing null replaces the empty default, and getRemark then returns
        // null.
        this.Remark = pRemark;
    }

    /**
     * 機　能　概　要：　　リマークス<br>
     * @return Remark    リマークス
     */
    public List<String> getRemark() {
        // This returns the stored list itself, so adding to or clearing the result changes this
        // response.
        return Remark;
    }

    /**
     * 機　能　概　要：　　印刷フラグ<br>
     * @param pPrintflg    印刷フラグ
     */
    public void setPrintflg(String pPrintflg) {
        this.Printflg = pPrintflg;
    }

    /**
     * 機　能　概　要：　　印刷フラグ<br>
     * @return Printflg    印刷フラグ
     */
    public String getPrintflg() {
        return Printflg;
    }

    /**
     * 機　能　概　要：　　品名<br>
     * @param pHinname    品名
     */
    public void setHinname(String pHinname) {
        this.Hinname = pHinname;
    }

    /**
     * 機　能　概　要：　　品名<br>
     * @return Hinname    品名
     */
    public String getHinname() {
        return Hinname;
    }

    /**
     * 機　能　概　要：　　作業責任者名<br>
     * @param pChargenm    作業責任者名
     */
    public void setChargenm(String pChargenm) {
        this.Chargenm = pChargenm;
    }

    /**
     * 機　能　概　要：　　作業責任者名<br>
     * @return Chargenm    作業責任者名
     */
    public String getChargenm() {
        return Chargenm;
    }

    /**
     * 機　能　概　要：　　搬出責任者名<br>
     * @param pTumiokichargenm    搬出責任者名
     */
    public void setTumiokichargenm(String pTumiokichargenm) {
        this.Tumiokichargenm = pTumiokichargenm;
    }

    /**
     * 機　能　概　要：　　搬出責任者名<br>
     * @return Tumiokichargenm    搬出責任者名
     */
    public String getTumiokichargenm() {
        return Tumiokichargenm;
    }

    /**
     * 機　能　概　要：　　コンテナリスト件数<br>
     * @param pContlistcnt    コンテナリスト件数
     */
    public void setContlistcnt(String pContlistcnt) {
        // The count is text, kept apart from the four lists Contnoary, Conthghary, Damageflgary
        // and Worknoary. Nothing here checks that it matches their sizes, or that the four lists
        // have equal length.
        this.Contlistcnt = pContlistcnt;
    }

    /**
     * 機　能　概　要：　　コンテナリスト件数<br>
     * @return Contlistcnt    コンテナリスト件数
     */
    public String getContlistcnt() {
        return Contlistcnt;
    }

    /**
     * 機　能　概　要：　　コンテナ番号配列<br>
     * @param pContnoary    コンテナ番号配列
     */
    public void setContnoary(List<String> pContnoary) {
        // Like the other list setters, this stores the given reference. Caller changes stay
        // visible, and null replaces the empty default.
        this.Contnoary = pContnoary;
    }

    /**
     * 機　能　概　要：　　コンテナ番号配列<br>
     * @return Contnoary    コンテナ番号配列
     */
    public List<String> getContnoary() {
        return Contnoary;
    }
    
    /**
     * 機　能　概　要：　　コンテナ高さ配列<br>
     * @param pConthghary    コンテナ高さ配列
     */
    public void setConthghary(List<String> pConthghary) {
        // This stores the given reference. Its length is not checked against Contnoary.
        this.Conthghary = pConthghary;
    }

    /**
     * 機　能　概　要：　　コンテナ高さ配列<br>
     * @return Conthghary    コンテナ高さ配列
     */
    public List<String> getConthghary() {
        return Conthghary;
    }

    /**
     * 機　能　概　要：　　ダメージフラグ配列<br>
     * @param pDamageflgary    ダメージフラグ配列
     */
    public void setDamageflgary(List<String> pDamageflgary) {
        // This stores the given reference. Its length is not checked against Contnoary.
        this.Damageflgary = pDamageflgary;
    }

    /**
     * 機　能　概　要：　　ダメージフラグ配列<br>
     * @return Damageflgary    ダメージフラグ配列
     */
    public List<String> getDamageflgary() {
        return Damageflgary;
    }

    /**
     * 機　能　概　要：　　作業番号配列<br>
     * @param pWorknoary    作業番号配列
     */
    public void setWorknoary(List<String> pWorknoary) {
        // This stores the given reference. Its length is not checked against Contnoary.
        this.Worknoary = pWorknoary;
    }

    /**
     * 機　能　概　要：　　作業番号配列<br>
     * @return Worknoary    作業番号配列
     */
    public List<String> getWorknoary() {
        return Worknoary;
    }

    /**
     * 機　能　概　要：　　車名<br>
     * @param pDrivernm    車名
     */
    public void setDrivernm(String pDrivernm) {
        this.Drivernm = pDrivernm;
    }

    /**
     * 機　能　概　要：　　車名<br>
     * @return Drivernm    車名
     */
    public String getDrivernm() {
        return Drivernm;
    }

    /**
     * 機　能　概　要：　　シャーシロケーション1<br>
     * @param pChasistype1    シャーシロケーション1
     */
    public void setChasistype1(String pChasistype1) {
        this.Chasistype1 = pChasistype1;
    }

    /**
     * 機　能　概　要：　　シャーシロケーション1<br>
     * @return Chasistype1    シャーシロケーション1
     */
    public String getChasistype1() {
        return Chasistype1;
    }

    /**
     * 機　能　概　要：　　シャーシロケーション2<br>
     * @param pChasistype2    シャーシロケーション2
     */
    public void setChasistype2(String pChasistype2) {
        this.Chasistype2 = pChasistype2;
    }

    /**
     * 機　能　概　要：　　シャーシロケーション2<br>
     * @return Chasistype2    シャーシロケーション2
     */
    public String getChasistype2() {
        return Chasistype2;
    }

    /**
     * 機　能　概　要：　　シャーシロケーション3<br>
     * @param pChasistype3    シャーシロケーション3
     */
    public void setChasistype3(String pChasistype3) {
        this.Chasistype3 = pChasistype3;
    }

    /**
     * 機　能　概　要：　　シャーシロケーション3<br>
     * @return Chasistype3    シャーシロケーション3
     */
    public String getChasistype3() {
        return Chasistype3;
    }

    /**
     * 機　能　概　要：　　顧紐付け使用フラグ<br>
     * @param pRounduseflg    顧紐付け使用フラグ
     */
    public void setRounduseflg(String pRounduseflg) {
        this.Rounduseflg = pRounduseflg;
    }

    /**
     * 機　能　概　要：　　顧紐付け使用フラグ<br>
     * @return Rounduseflg    顧紐付け使用フラグ
     */
    public String getRounduseflg() {
        return Rounduseflg;
    }

    /**
     * 機　能　概　要：　　アップ位置コードReal<br>
     * @param pUpposcdreal    アップ位置コードReal
     */
    public void setUpposcdreal(String pUpposcdreal) {
        // This is a separate field from Upposcd. The two are set independently, and nothing here
        // copies one into the other.
        this.Upposcdreal = pUpposcdreal;
    }

    /**
     * 機　能　概　要：　　アップ位置コードReal<br>
     * @return Upposcdreal    アップ位置コードReal
     */
    public String getUpposcdreal() {
        return Upposcdreal;
    }

    /**
     * 機　能　概　要：　　キーポイント位置１コードReal<br>
     * @param pKyposcd1real    キーポイント位置１コードReal
     */
    public void setKyposcd1real(String pKyposcd1real) {
        this.Kyposcd1real = pKyposcd1real;
    }

    /**
     * 機　能　概　要：　　キーポイント位置１コードReal<br>
     * @return Kyposcd1real    キーポイント位置１コードReal
     */
    public String getKyposcd1real() {
        return Kyposcd1real;
    }

    /**
     * 機　能　概　要：　　ツーポス位置１コードReal<br>
     * @param pToposcd1real    ツーポス位置１コードReal
     */
    public void setToposcd1real(String pToposcd1real) {
        this.Toposcd1real = pToposcd1real;
    }

    /**
     * 機　能　概　要：　　ツーポス位置１コードReal<br>
     * @return Toposcd1real    ツーポス位置１コードReal
     */
    public String getToposcd1real() {
        return Toposcd1real;
    }

    /**
     * 機　能　概　要：　　ツーポス位置２コードReal<br>
     * @param pToposcd2real    ツーポス位置２コードReal
     */
    public void setToposcd2real(String pToposcd2real) {
        this.Toposcd2real = pToposcd2real;
    }

    /**
     * 機　能　概　要：　　ツーポス位置２コードReal<br>
     * @return Toposcd2real    ツーポス位置２コードReal
     */
    public String getToposcd2real() {
        return Toposcd2real;
    }

    /**
     * 機　能　概　要：　　ツーポス位置３コードReal<br>
     * @param pToposcd3real    ツーポス位置３コードReal
     */
    public void setToposcd3real(String pToposcd3real) {
        this.Toposcd3real = pToposcd3real;
    }

    /**
     * 機　能　概　要：　　ツーポス位置３コードReal<br>
     * @return Toposcd3real    ツーポス位置３コードReal
     */
    public String getToposcd3real() {
        return Toposcd3real;
    }

    /**
     * 機　能　概　要：　　キーポイント位置２コードReal<br>
     * @param pKyposcd2real    キーポイント位置２コードReal
     */
    public void setKyposcd2real(String pKyposcd2real) {
        this.Kyposcd2real = pKyposcd2real;
    }

    /**
     * 機　能　概　要：　　キーポイント位置２コードReal<br>
     * @return Kyposcd2real    キーポイント位置２コードReal
     */
    public String getKyposcd2real() {
        return Kyposcd2real;
    }

    /**
     * 機　能　概　要：　　リターンポイントコードReal<br>
     * @param pRtnposcdreal    リターンポイントコードReal
     */
    public void setRtnposcdreal(String pRtnposcdreal) {
        this.Rtnposcdreal = pRtnposcdreal;
    }

    /**
     * 機　能　概　要：　　リターンポイントコードReal<br>
     * @return Rtnposcdreal    リターンポイントコードReal
     */
    public String getRtnposcdreal() {
        return Rtnposcdreal;
    }

    /**
     * 機　能　概　要：　　Ｔｗｉｎ作業番号<br>
     * @param pWorknotwin    Ｔｗｉｎ作業番号
     */
    public void setWorknotwin(String pWorknotwin) {
        // This is set independently of Twinflg. Nothing here requires a twin work number when the
        // flag is set, or the reverse.
        this.Worknotwin = pWorknotwin;
    }

    /**
     * 機　能　概　要：　　Ｔｗｉｎ作業番号<br>
     * @return Worknotwin    Ｔｗｉｎ作業番号
     */
    public String getWorknotwin() {
        return Worknotwin;
    }

    /**
     * 機　能　概　要：　　Ｔｗｉｎ区分<br>
     * @param pTwinflg    Ｔｗｉｎ区分
     */
    public void setTwinflg(String pTwinflg) {
        this.Twinflg = pTwinflg;
    }

    /**
     * 機　能　概　要：　　Ｔｗｉｎ区分<br>
     * @return Twinflg    Ｔｗｉｎ区分
     */
    public String getTwinflg() {
        return Twinflg;
    }

}
