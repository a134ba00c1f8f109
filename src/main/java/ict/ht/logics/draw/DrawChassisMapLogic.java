/*
 * Builds the chassis yard map screen and the branch office selection screen inside a
 * caller-supplied ViewGroup, and turns taps on them into listener callbacks. Callers pass map and
 * stock responses to setMapData and setStockData, may call setZoom, and then call drawMap, which
 * inflates the map layout and adds one view per block, confusion area or label, sized and offset
 * for the zoom. drawEigyoFrame instead shows one button per office and a keep list for the chosen
 * office. The map, the office screen and the confusion-area list each replace the contents of
 * m_parent. The mode given to the constructor decides which blocks can be selected and which
 * listener fires.
 */
package ict.ht.logics.draw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import ict.core.util.StringUtil;
import ict.ht.adapter.ChassisFukuroListAdapter;
import ict.ht.adapter.ChassisKeepListAdapter;
import ict.ht.dao.ModelsUtil;
import ict.ht.dao.table.models.BranchOfficeModel;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.table.ChassisKeepMst;
import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;
import ict.ht.util.ChassisUtil;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャーシマップ表示用ロジック
 */
public class DrawChassisMapLogic {
    /** 袋エリアの識別用レーン名 */
    public static final String CONFUSIONAREA_LANENAME = "袋エリア";

    /*==============================================
    * Protected Member Variables
    * ==============================================*/
    /** 画面起動モード */
    public enum DRAWMODE {
        /**
         * The mode decides which blocks a tap selects, whether chassis size and kind are shown on
         * a block, and how confusion areas respond to taps.
         */
        CHASSIS_CONNECT,             // シャーシ取付
        CHASSIS_DETACH,              // シャーシ取外し
        CHASSIS_MOVE,              // シャーシ移動
        CHASSIS_INQUIRY,             // シャーシ照会
    }

    /** 袋エリア以外一見の一覧に表示するChassisKeepMstデータリスト　*/
    protected List<ChassisKeepMst>              mViewChassisKeepMstList;
    /** 袋エリアの判定に使用するブースフラグ */
    private boolean mviewFukuro;
    /** シャーシマップのクリック通知用リスナー */
    protected OnChassisMapClickListener			m_mapclick;
    /** 営業所ボタンのクリック通知用リスナー */
    protected OnChassisMapEigyoButtonClickListener 	m_eigyoclick;
    /** 袋エリアボタンのクリック通知用リスナー */
    protected OnChassisConfusionAreaClickListener 	m_confusionclick;
    /** アプリケーションコンテキスト */
    protected Context								m_context;
    /** シャーシマップの親 ViewGroup */
    protected ViewGroup								m_parent;
    /** 呼出アクティビティ */
    protected Activity								m_act;
    /** マップデータ */
    protected ChassisMapData						m_mapdat;
    /** 現在庫データ */
    protected ChassisStockData						m_stockdat;
    /** 拡大比率 */
    protected float									m_zoom;
    /** 表示の初期化で使用する営業所名 */
    protected String 								m_siteneinm;
    /** 現在のモード */
    protected DRAWMODE                              mMode;
    /** 入出庫方向毎のブロック数取得用 横方向を表す値 */
    protected final int							 LANEHOUKOU_HORIZONTAL = 1;

    /** ブロックサイズ20FTを表す定数定義 */
    protected final  String BLOCKSIZE_20FT = "20";

    /**
     * コンストラクタ
     *
     * @param context アプリケーションコンテキスト
     * @param parent シャーシマップの親 ViewGroup
     * @param act 呼出アクティビティ
     * @param mode 起動モード
     */
    public DrawChassisMapLogic(Context context, ViewGroup parent, Activity act, DRAWMODE mode) {
        super();
        this.m_mapclick = null;
        this.m_context = null;
        this.m_parent = null;
        this.m_act = null;
        this.m_mapdat = null;
        this.m_stockdat = null;
        // Zoom starts at 1, so a drawMap without setZoom draws at natural size while the frame is
        // still made twice the map extent.
        this.m_zoom = 1;
        this.mMode = DRAWMODE.CHASSIS_CONNECT;

        // These assignments replace the reset values above for context, parent, activity and mode;
        // the two listeners not reset here keep Java's default null.
        this.m_context = context;
        this.m_parent = parent;
        this.m_act = act;
        this.mMode = mode;
    }

    /**
     * True only while the confusion-area list has replaced the map. drawEigyoFrame and
     * createDrawInfo set it back to false, and a tap on a confusion area in connect or inquiry
     * mode sets it.
     */
    public boolean IsViewFukuro(){
        return mviewFukuro;
    }

    /**
     * マップ情報を設定する
     * @param mapdat マップ情報
     */
    public void setMapData(ReqChassisKeepDataResponse mapdat) {
        // Replaces the map model that createDrawInfo walks lane by lane; it must be set before
        // drawMap, which reads m_mapdat without a null check.
        m_mapdat = ChassisUtil.convertChassisMapData(mapdat);
    }

    /**
     * 現在庫情報を設定する
     * @param stockdat
     */
    public void setStockData(ReqChassisKeepStockDataResponse stockdat) {
        // createDrawInfo looks up stock for each lane by its Laneno, so this must match the map
        // set above and be set before drawMap.
        m_stockdat = ChassisUtil.convertChassisStockData(stockdat);
    }

    /**
     * 引数に指定されたマップクリックリスナーを設定します。
     *
     * @param onchassismapClickListener マップクリックリスナー
     */
    public void setOnChassisMapClickListener(OnChassisMapClickListener onchassismapClickListener) {
        // Without this listener, taps on normal blocks change no selection and notify nobody.
        this.m_mapclick = onchassismapClickListener;
    }

    /**
     * 引数に指定された営業所ボタンクリックリスナーを設定します。
     *
     * @param listener 営業所ボタンクリックリスナー
     */
    public void setOnChassisMapEigyoButtonClickListener(OnChassisMapEigyoButtonClickListener listener) {
        // Receives the ChassisKeepMst row tapped in the office keep list.
        this.m_eigyoclick = listener;
    }

    /**
     * 引数に指定された袋エリアクリックリスナーを設定します。
     *
     * @param listener 袋エリアボタンクリックリスナー
     */
    public void setOnChassisConfusionAreaClickListener(OnChassisConfusionAreaClickListener listener) {
        // In detach mode a confusion-area tap calls this with an empty number and a null block; a
        // tap on a confusion list item calls it with that item's block.
        this.m_confusionclick = listener;
    }

    /**
     * 引数に指定された倍率を設定します。
     *
     * @param zoom 倍率
     */
    public void setZoom(float zoom) {
        // This must be set before drawMap. The fraction is used for scaling and for the
        // layout size.
        m_zoom = zoom;
    }

    /**
     * 営業所選択画面表示の初期化で使用する営業所名を設定する
     * @param siteneinm
     */
    public void setDefaultSiteneinm(String siteneinm) {
        // drawEigyoFrame compares this with each office's getSiteneinm to choose the office group
        // and the button that is selected at start.
        m_siteneinm = siteneinm;
    }

    /**
     * 営業所選択画面の初期化
     */
    public void drawEigyoFrame() {
        // 袋エリアの表示フラグの初期化
        mviewFukuro = false;
        // Viewの削除
        m_parent.removeAllViews();
        // Viewの拡大率を設定する。
        m_parent.setScaleX(1);
        m_parent.setScaleY(1);
        // 親Viewのレイアウトを設定する
        ViewGroup.LayoutParams layoutparam = m_parent.getLayoutParams();
        layoutparam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutparam.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The office screen fills its container in both directions before its layout is inflated
        // into the parent.
        m_parent.setLayoutParams(layoutparam);
        // Layoutを展開する
        m_act.getLayoutInflater().inflate(R.layout.btn_eigyo_list_select, m_parent);

        // 営業所の取得
        try {
            BranchOfficeModel branchOfficeModel = new BranchOfficeModel(m_context);
            List<BranchOfficeMst> branchOfficeMstList = branchOfficeModel.getAllBranchOffice();
            BranchOfficeMst defaultSelected = null;
            // The first office whose name equals m_siteneinm becomes the default. If none matches,
            // defaultSelected stays null, every office gets a button and none is preselected.
            for (int i = 0; i < branchOfficeMstList.size(); i++) {
                BranchOfficeMst wkSite = branchOfficeMstList.get(i);
                if (wkSite.getSiteneinm().equals(m_siteneinm)) {
                    defaultSelected = wkSite;
                    break;
                }
            }

            Button selectButton = null;
            for (int i = 0; i < branchOfficeMstList.size(); i++) {
                Button viewEigyoBased = new Button(m_context);
                // ボタン名にデータの拠点名を表示する。
                BranchOfficeMst branchOfficeMst = branchOfficeMstList.get(i);
                // With a default office, only offices that share its getDaihyositencd value get a
                // button; for example, a default with code A hides every office with code B.
                if (defaultSelected != null && !branchOfficeMst.getDaihyositencd().equals(defaultSelected.getDaihyositencd())) {
                    continue;
                }
                // The button for the default office is kept so that its keep list can be loaded
                // once all buttons exist.
                if (branchOfficeMst.getSiteneinm().equals(m_siteneinm)) {
                    selectButton = viewEigyoBased;
                }
                ViewGroup.MarginLayoutParams marginLayout = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayout.setMargins(0, 5, 10, 5);
                viewEigyoBased.setLayoutParams(marginLayout);
                // Each button gets its own GradientDrawable. onBranchOfficeClick later fetches it
                // back with getBackground and recolours it, and its cast depends on this.
                GradientDrawable sd = new GradientDrawable();
                sd.setStroke(1, m_act.getResources().getColor(R.color.background_black));
                sd.setColor(m_act.getResources().getColor(R.color.background_white));
                viewEigyoBased.setBackground(sd);
                viewEigyoBased.setText(branchOfficeMst.getSiteneinm());
                // The tag carries the office row so that the click handler can load that office's
                // keep list.
                viewEigyoBased.setTag(branchOfficeMst);
                viewEigyoBased.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBranchOfficeClick((Button) v);
                    }
                });
                ((LinearLayout) m_act.findViewById(R.id.btn_eigyo_Name_Button_LL)).addView(viewEigyoBased);
            }
            // 初期表示の営業所のボタンがある場合は、その営業所の一覧を表示する。
            if (selectButton != null) {
                // Acts like a tap, so the default office's list and highlight appear without user
                // input.
                onBranchOfficeClick(selectButton);
            }
        } catch (Exception ex) {
            // Any failure while loading offices or building buttons is only printed; buttons
            // already added stay on screen and no list is shown.
            ex.printStackTrace();
        }
    }

    /**
     * 設定済みのマップ情報でマップの初期化を実行します。
     */
    public void drawMap() {
        // マップ描画
        createDrawInfo();
    }

    /**
     * 選択したボタンにより、営業所一覧を表示する。
     * @param button
     */
    private void onBranchOfficeClick(final Button button) {
        // Only buttons tagged with an office row react. The field and the list view adapter are
        // filled from the same list, so list positions index mViewChassisKeepMstList directly.
        if (button.getTag() instanceof BranchOfficeMst) {
            // 指定した営業所の一覧を取得する。
            mViewChassisKeepMstList = ModelsUtil.getChassisKeepMst(m_context, (BranchOfficeMst) button.getTag());
            // 取得したデータを表示するリストデータを設定する。
            ChassisKeepListAdapter adapter = new ChassisKeepListAdapter(m_context);
            adapter.setChassisKeepList(mViewChassisKeepMstList);
            ((ListView) m_act.findViewById(R.id.btn_eigyo_Name_List_LV)).setAdapter(adapter);
            // 取得したデータを表示するリストとOnitemClickListnerを登録する。
            ((ListView) m_act.findViewById(R.id.btn_eigyo_Name_List_LV)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onChassisKeepNameListClick(parent, view, position, id);
                }
            });
            // 押下されたボタンの背景色を他のボタンの色と変え、選択されているボタンを明確にする。
            for (int i = 0; i < ((LinearLayout) m_act.findViewById(R.id.btn_eigyo_Name_Button_LL)).getChildCount(); i++) {
                // Every child of the button row is reset to white with a black stroke before the
                // pressed one turns red, so only the pressed button shows red. The cast assumes
                // each child is a Button with a GradientDrawable background, as created in
                // drawEigyoFrame.
                Button wkButton = (Button) ((LinearLayout) m_act.findViewById(R.id.btn_eigyo_Name_Button_LL)).getChildAt(i);
                GradientDrawable sd = (GradientDrawable) wkButton.getBackground();
                sd.setStroke(1, m_act.getResources().getColor(R.color.background_black));
                sd.setColor(m_act.getResources().getColor(R.color.background_white));
                wkButton.setBackground(sd);
            }
            GradientDrawable sd = (GradientDrawable) button.getBackground();
            sd.setStroke(1, m_act.getResources().getColor(R.color.background_black));
            sd.setColor(m_act.getResources().getColor(R.color.button_background_red_stroke));
            button.setBackground(sd);
        }
    }

    /**
     * 営業所一覧がクリックされた場合の処理
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    private void onChassisKeepNameListClick(AdapterView<?> parent, View view, int position, long id) {
        if (m_eigyoclick != null) {
            // position comes from the list view whose adapter holds mViewChassisKeepMstList, so it
            // picks the tapped row; with no listener set the tap is ignored.
            m_eigyoclick.onChassisMapEigyoClick(mViewChassisKeepMstList.get(position));
        }
    }

    /**
     * レーンの数だけ矩形を作成し、データを設定する
     */
    protected void createDrawInfo() {
        // Cleared because the map is about to replace any confusion list on screen.
        mviewFukuro = false;
        // Viewの削除
        m_parent.removeAllViews();

        // Layoutを展開する
        m_act.getLayoutInflater().inflate(R.layout.draw_chassismap, m_parent);

        int maxlayoutwidth = 0; // マップ最大幅
        int maxlayoutheight = 0; // マップ最大高さ

        // All lane views go into this frame. Its child order is used by the selection loops in the
        // click handlers and by the offset pass below.
        FrameLayout layout = (FrameLayout) m_act.findViewById(R.id.flaySelectDrawArea);

        // Requires both setMapData and setStockData. Datanum bounds the walk over LaneList, and
        // each lane's stock is found by its Laneno.
        for (int i = 0; i < m_mapdat.Datanum; i++) {
            // 対象のLaneデータを取得する
            ChassisMapLaneData lanedt =  m_mapdat.LaneList.get(i);

            // 対象の現在庫を取得する
            ChassisStockLaneData stock = m_stockdat.getLaneData(lanedt.Laneno);

            //              高さ             幅          番号           X               Y
            int height = lanedt.Laneheight;
            int wide = lanedt.Lanewidth;
            String laneno = lanedt.Laneno;
            int x = lanedt.ZahyoX;
            int y = lanedt.ZahyoY;

            // The extent is seeded from the first lane and then grown to the furthest right and
            // bottom edge; lanes at (0,0) sized 100x50 and at (120,10) sized 80x60 give an extent
            // of 200 by 70.
            if (i == 0) {
                // ﾚｲｱｳﾄの幅・高さの初期値
                maxlayoutwidth  = x + wide;
                maxlayoutheight = y + height;
            }

            maxlayoutwidth  = (maxlayoutwidth  < x + wide)
                    ? x + wide : maxlayoutwidth;
            maxlayoutheight = (maxlayoutheight < y + height)
                    ? y + height : maxlayoutheight;

            // ラベル文字の座標設定
            int labelx = x + 50;
            int labely = y + 50;

            // Area kind 1 draws blocks, 2 draws a single tappable confusion area and 3 draws a
            // plain label; any other kind draws nothing but still widens the extent.
            Log.d("DrawLane", "Area Kind=" + lanedt.Areakind);
            Log.d("DrawLane", "BlockNum=" + stock.Blocknum + " LaneHoukou=" + lanedt.Lanehoukou + " LaneHeight:Width=" + String.valueOf(height) + ":" + String.valueOf(wide));

            // 通常エリア
            if (lanedt.Areakind == 1) {
                // 矩形情報作成・表示
                createDrawNormalAreaInfo(layout, lanedt.Blocknum, lanedt.Lanehoukou , wide, height, lanedt, stock, labelx, labely, laneno);

                // 袋エリア
            } else if (lanedt.Areakind == 2) {
                // 矩形情報作成・表示
                createDrawConfusionAreaInfo(layout, lanedt.Blocknum, lanedt.Lanehoukou, wide, height, lanedt, stock, labelx, labely);

                // 凡例エリア（ラベルエリア）
            } else if (lanedt.Areakind == 3) {
                // ラベルのみ表示（クリック時の動作無し）
                createDrawLabelAreaInfo(layout, lanedt.Blocknum, lanedt.Lanehoukou, wide, height, lanedt, labelx, labely);
            }
        }
        // ﾚｲｱｳﾄの幅高さ設定
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The layout is sized at twice the map extent times the zoom, cut to an int after
        // multiplying, so the fractional part of the zoom is kept. For
        // example, a map 400 wide at zoom 1.5 gives a width of 400 * 1.5 * 2 = 1200.
        layoutParams.height = (int)(maxlayoutheight * m_zoom * 2);
        layoutParams.width = (int)(maxlayoutwidth * m_zoom * 2);
        layout.setLayoutParams(layoutParams);
        // 拡大処理
        layout.setScaleX(m_zoom);
        layout.setScaleY(m_zoom);
        // 拡大のための余白分、各Viewの位置をずらす。
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Each child moves by the frame size divided by the zoom and halved, which is about
            // the map extent. A width of 1200 at zoom 1.5 gives a shift of 400, so a map 400 wide
            // spans 400 to 800 and sits centred in the 1200 frame with room to scale on every
            // side.
            View wkView = layout.getChildAt(i);
            wkView.setX(wkView.getX() + (layoutParams.width / m_zoom / 2));
            wkView.setY(wkView.getY() + (layoutParams.height / m_zoom / 2));
        }
    }

    /**
     * 通常エリアのレーン情報を作成する
     *
     * @param drawFrame レーン情報を表示する場所
     * @param Blocknum  含まれるブロック数
     * @param houkou    大ブロックの入出庫方向(1:横方向)
     * @param wide      大ブロックの幅
     * @param height    大ブロックの高さ
     * @param dt        対象のLaneデータ
     * @param stk       現在庫データ
     * @param x         大ブロックのX座標
     * @param y         大ブロックのy座標
     * @param laneno    大ブロックのNo
     */
    protected void createDrawNormalAreaInfo(final FrameLayout drawFrame, int Blocknum, int houkou, int wide, int height, ChassisMapLaneData dt, final ChassisStockLaneData stk,
                                            int x, int y, String laneno) {
        // 開始XY値
        int wx = x;
        int wy = y;

        // レーン名設定
        DrawChassisMapLabelView laneView = new DrawChassisMapLabelView(m_context);
        // A lane with no blocks adds nothing, not even its name, and this return also keeps the
        // division by Blocknum below from dividing by zero.
        if (Blocknum == 0) {
            return;
        }
        // The name is drawn only when it is not blank, but laneno.length() is still read below to
        // place it.
        if (!StringUtil.isBlank(laneno)) {
            laneView.setText(laneno);
        }
        {
            // A horizontal lane places its name left of the lane, about 10 units per character,
            // near mid height, and splits the width into equal blocks: 300 wide with 3 blocks
            // gives 100 each. Any other direction centres the name 10 above the lane and splits
            // the height instead.
            if (houkou == LANEHOUKOU_HORIZONTAL) {
                laneView.setRect(new Rect(wx - ((laneno.length() * 10)), wy + (height + 10) / 2, 0, 0));
                wide = wide / Blocknum;
            } else {
                laneView.setRect(new Rect(wx + wide / 2 - ((laneno.length() * 10) / 2), wy - 10, 0, 0));
                height = height / Blocknum;
            }
            drawFrame.addView(laneView);
        }

        // Blocknumから各ブロックを作成する
        Integer j = 0; // 表示部表示ブロック
        // Fukablock needs an entry for each of the Blocknum blocks, and a value of 1 marks that
        // block as unusable.
        ArrayList<Integer> fukablock = dt.Fukablock;
        for (int k = 0; k < Blocknum; k++) {
            // 不可ブロック
            if (fukablock.get(k) == 1) {
                // Unusable blocks become grey confusion views labelled 不可 with no listener, and
                // they do not advance j.
                DrawChassisMapConfusionView view = new DrawChassisMapConfusionView(m_context);
                view.setBackColor(m_context.getResources().getColor(R.color.background_gray));
                view.setRect(new Rect(wx, wy, wx + wide, wy + height));
                view.setText("不可");

                drawFrame.addView(view);

            } else {
                DrawChassisMapView view = new DrawChassisMapView(m_context);
                if (houkou == LANEHOUKOU_HORIZONTAL) {
                    view.isHorizontal = true;
                } else {
                    view.isHorizontal = false;
                }

                view.setRect(new Rect(wx, wy, wx + wide, wy + height));

                // j numbers only the usable blocks, starting from 1. With Fukablock 0,1,0 the
                // first block reads stock block 1, the second is unusable and the third reads
                // stock block 2.
                j = j + 1;
                // ブロック情報取得
                ChassisStockBlockData blockdt = stk.getBlockData(j);
                // A usable block with no stock entry is drawn empty, with no tag and no listener,
                // so tapping it does nothing.
                if (blockdt != null) {
                    if (!StringUtil.isBlank(blockdt.Chano)) {
                        String chasizekind = blockdt.Chasize + "/" + blockdt.Chakind;
                        // Detach mode shows only the chassis number and leaves out size and kind.
                        if (mMode == DRAWMODE.CHASSIS_DETACH) {
                            view.setText(blockdt.Chano, "");
                        } else {
                            view.setText(blockdt.Chano, chasizekind);
                        }
                    }
                    // A container number marks the chassis as carrying a container.
                    if (!StringUtil.isBlank(blockdt.Contno)) {
                        view.setIsOnChaasis(true);
                    }

                    // block size 20ftの場合は背景色を擬似連結イメージのための背景色に変更する。
                    if (blockdt.Chasize.equals(BLOCKSIZE_20FT)) {
                        view.setBackColor(m_context.getResources().getColor(R.color.chassismap_cont20_bkcolor));
                    }
                    // The click handler reads this tag back as the block it passes to the
                    // listener.
                    view.setTag(blockdt);
                    // クリックイベントのリスナーを設定する
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // 選択処理
                            if (m_mapclick != null) {
                                // マップクリックリスナー設定済の場合、選択処理を行う
                                // 移動処理の場合は複数選択可にする。
                                int selectCount = 0; // 選択個数
                                // Move mode keeps earlier selections: it counts the selected
                                // blocks, deselects the tapped block if it was already selected
                                // but still counts it, and clears confusion areas. The other modes
                                // clear every selection first.
                                if (mMode == DRAWMODE.CHASSIS_MOVE) {
                                    for (int i = 0; i < drawFrame.getChildCount(); i++) {
                                        View temp = drawFrame.getChildAt(i);
                                        if (temp instanceof DrawChassisMapView) {
                                            DrawChassisMapView wkview = (DrawChassisMapView) temp;
                                            if ((wkview.getSelected()) && (v instanceof DrawChassisMapView)) {
                                                if (v.equals(temp)) {
                                                    wkview.setSelected(false);
                                                }
                                                selectCount++;
                                            }
                                        } else if (temp instanceof DrawChassisMapConfusionView) {
                                            DrawChassisMapConfusionView wkview = (DrawChassisMapConfusionView) temp;
                                            wkview.setSelected(false);
                                        } else continue;
                                    }
                                } else {
                                    // 全部選択解除
                                    for (int i = 0; i < drawFrame.getChildCount(); i++) {
                                        View temp = drawFrame.getChildAt(i);
                                        if (temp instanceof DrawChassisMapView) {
                                            DrawChassisMapView wkview = (DrawChassisMapView) temp;
                                            wkview.setSelected(false);
                                        } else if (temp instanceof DrawChassisMapConfusionView) {
                                            DrawChassisMapConfusionView wkview = (DrawChassisMapConfusionView) temp;
                                            wkview.setSelected(false);
                                        } else continue;
                                    }
                                }

                                // 押下したレイアウトを選択状態にする
                                if (v instanceof DrawChassisMapView) {
                                    DrawChassisMapView wkview = (DrawChassisMapView) v;
                                    ChassisStockBlockData selectedBlockData = (ChassisStockBlockData) v.getTag();
                                    switch (mMode) {
                                        // Connect mode selects and reports only blocks that hold a
                                        // chassis; tapping an empty block just clears the
                                        // selection.
                                        case CHASSIS_CONNECT:
                                            // 背景色切替
                                            if (!StringUtil.isBlank(selectedBlockData.Chano)) {
                                                wkview.setSelected(true);
                                                // Removing and re-adding the view puts it last among
                                                // the frame's children, so it draws on top of its
                                                // neighbours.
                                                drawFrame.removeView(v);
                                                drawFrame.addView(v);
                                                m_mapclick.onChassisMapClick(selectedBlockData, stk.Laneno);
                                            }
                                            break;
                                        case CHASSIS_MOVE:
                                            // In move mode the first pick must hold a chassis and
                                            // becomes selected. Once a block is selected, later
                                            // taps only report the tapped block and do not select
                                            // it. Tapping the selected block again deselects it
                                            // and still reports it.
                                            if (selectCount == 0) {
                                                if (!StringUtil.isBlank(selectedBlockData.Chano)) {
                                                    wkview.setSelected(true);
                                                    drawFrame.removeView(v);
                                                    drawFrame.addView(v);
                                                    m_mapclick.onChassisMapClick(selectedBlockData, stk.Laneno);
                                                }
                                            } else {
                                                m_mapclick.onChassisMapClick(selectedBlockData, stk.Laneno);
                                            }
                                            break;
                                        // Detach mode selects and reports any block that has stock
                                        // data, whether or not a chassis number is present.
                                        case CHASSIS_DETACH:
                                            // 背景色切替
                                            wkview.setSelected(true);
                                            drawFrame.removeView(v);
                                            drawFrame.addView(v);
                                            m_mapclick.onChassisMapClick(selectedBlockData, stk.Laneno);
                                            break;
                                        // Inquiry mode only clears the selection and reports
                                        // nothing.
                                        case CHASSIS_INQUIRY:
                                            // 照会は何もしない。
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    });
                }
                // 引数のFrameLayoutに設定する。
                drawFrame.addView(view);
            }
            // 座標更新
            if (houkou == LANEHOUKOU_HORIZONTAL) {
                // The position advances by one block width or height, using the size already
                // divided by Blocknum.
                wx += wide;
            } else {
                wy += height;
            }
        }
    }

    /**
     * 袋エリアの矩形とラベルを作成します。
     *
     * @param layout   矩形を描画するFrameLayout
     * @param Blocknum 含まれるブロック数
     * @param houkou   入出庫方向
     * @param wide     小ブロックの幅
     * @param height   小ブロックの高さ
     * @param dt       対象のLaneデータ
     * @param stk      対象の現在庫データ
     * @param x        X座標
     * @param y        Y座標
     */
    protected void createDrawConfusionAreaInfo(FrameLayout layout, int Blocknum, int houkou, int wide, int height, ChassisMapLaneData dt, final ChassisStockLaneData stk,
                                               int x, int y) {
        DrawChassisMapConfusionView view = new DrawChassisMapConfusionView(m_context);
        // クリックイベントのリスナーを設定する
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 移動処理の場合は無処理にする。
                if (mMode == DRAWMODE.CHASSIS_MOVE) {
                    return;
                }
                // 全部選択解除
                FrameLayout wklayout = (FrameLayout) m_act.findViewById(R.id.flaySelectDrawArea);
                for (int i = 0; i < wklayout.getChildCount(); i++) {
                    View temp = wklayout.getChildAt(i);
                    if (temp instanceof DrawChassisMapView) {
                        DrawChassisMapView wkview = (DrawChassisMapView) temp;
                        wkview.setSelected(false);
                    } else if (temp instanceof DrawChassisMapConfusionView) {
                        DrawChassisMapConfusionView wkview = (DrawChassisMapConfusionView) temp;
                        wkview.setSelected(false);
                    } else continue;
                }
                // 押下したレイアウトを選択状態にする
                if (v instanceof DrawChassisMapConfusionView) {
                    DrawChassisMapConfusionView wkview = (DrawChassisMapConfusionView) v;
                    // 背景色切替
                    wkview.setSelected(true);
                }
                // Detach mode keeps the map on screen and only reports an empty number with a null
                // block.
                if (mMode == DRAWMODE.CHASSIS_DETACH) {
                    // シャーシ取外しの場合は、袋エリアは無処理にする。（リスナーが設定されている場合は常に取外し選択にする。）
                    if (m_confusionclick != null) {
                        m_confusionclick.onChassisConfusionAreaClick("", null);
                    }
                } else {
                    // 袋エリアの表示フラグを立てる
                    mviewFukuro = true;
                    // Viewの削除
                    m_parent.removeAllViews();
                    // Layoutを展開する
                    m_act.getLayoutInflater().inflate(R.layout.fukuro_list_select, m_parent);
                    // 取得したデータを表示するリストデータを設定する。
                    if (stk.BlockList.size() != 0) {
                        // In the other modes the map is replaced by a list of this area's stock
                        // blocks and IsViewFukuro becomes true; an empty stock list shows the
                        // no-chassis message instead. Inquiry mode gets no item listener, so its
                        // list can only be viewed.
                        final ChassisFukuroListAdapter adapter = new ChassisFukuroListAdapter(m_context);
                        adapter.setChassisStockBlockDataList(stk.BlockList);
                        ((ListView) m_act.findViewById(R.id.fukuro_Name_List_LV)).setAdapter(adapter);
                        // 取得したデータを表示するリストとOnitemClickListnerを登録する。
                        ((ListView) m_act.findViewById(R.id.fukuro_Name_List_LV)).setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                        // 取付、移動処理以外ではリスナーを設定しない。
                        if ((mMode == DRAWMODE.CHASSIS_CONNECT) || (mMode == DRAWMODE.CHASSIS_MOVE)) {
                            ((ListView) m_act.findViewById(R.id.fukuro_Name_List_LV)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // 袋エリアの選択を行う。
                                    if (m_confusionclick != null) {
                                        // The listener receives the tapped block before the
                                        // Selected flags change. The flags then mark only that
                                        // block, and notifyDataSetChanged makes the adapter
                                        // redraw.
                                        m_confusionclick.onChassisConfusionAreaClick(stk.BlockList.get(position).Chano, stk.BlockList.get(position));
                                    }
                                    for (int j = 0; j < stk.BlockList.size(); j++) {
                                        stk.BlockList.get(j).Selected = false;
                                    }
                                    stk.BlockList.get(position).Selected = true;
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        // 現在庫がない場合のメッセージ表示
                        m_act.findViewById(R.id.txtvChassisNotMessage).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The area is one rectangle the full size of the lane, showing the lane label; it is not
        // split into blocks.
        view.setRect(new Rect(x, y, wide + x, height + y));
        view.setText(dt.Label);

        // 引数のViewに設定する。
        layout.addView(view);
    }

    /**
     * 凡例エリアのレーン情報を作成します。
     *
     * @param layout   矩形を描画するFrameLayout
     * @param Blocknum 含まれるブロック数
     * @param houkou   入出庫方向
     * @param wide     小ブロックの幅
     * @param height   小ブロックの高さ
     * @param dt       対象のLaneデータ
     * @param x        X座標
     * @param y        Y座標
     */
    protected void createDrawLabelAreaInfo(FrameLayout layout, int Blocknum, int houkou, int wide, int height, ChassisMapLaneData dt,
                                           int x, int y) {
        // A label area gets only a text position and the lane label, with no listener, so tapping
        // it does nothing.
        DrawChassisMapLabelView view = new DrawChassisMapLabelView(m_context);
        view.setRect(new Rect(x, y, 0, 0));
        view.setText(dt.Label);
        // 引数のViewに設定する。
        layout.addView(view);
    }
}
