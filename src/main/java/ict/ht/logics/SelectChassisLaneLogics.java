/*
 * Turns lane descriptions into custom Android views inside one FrameLayout and keeps the block
 * views findable for later updates. A caller fills a Lane with a LaneInfo and one LaneBlockInfo
 * per block, then passes it to addLane. Depending on the area kind, addLane either splits the lane
 * into block views through addLaneNormal or adds a text label through addLaneLabel. addLaneNormal
 * first places a lane-number label through showLaneNo and setLaneNo, creates every view with
 * mHost, adds it to mDrawView, and finally appends the lane to mLaneList. The updateLaneBlock
 * overloads and getLaneBlockInfo find a block in mLaneList by lane number and 1-based block
 * number, then change its settings or return its data. The onClickListener field must be set
 * before addLane, because each block copies it when it is created.
 */
package ict.ht.logics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * State shared by all members: mHost builds every view, mDrawView receives them, mLaneList records
 * the lanes that the lookups search, and onClickListener is handed to each new block.
 */
public class SelectChassisLaneLogics implements View.OnClickListener{
    /**
     * Holds the whole-number ratio from doScaleAdjustment when the six-argument constructor is
     * used, and 1.0 otherwise.
     */
    private float mScaleAdjustmentRatio = 1.0f;
    private float mScaleAdjustmentOffsetX = 0.0f;
    private float mScaleAdjustmentOffsetY = 0.0f;

    /**
     * Lanes in the order that addLaneNormal (or addLaneMix) finished them. Label lanes and area
     * kind "2" lanes are never added here, so getLaneBlock cannot find them.
     */
    private List<Lane> mLaneList = new ArrayList<>();

    public List<Lane> getLaneList() {
        return mLaneList;
    }

    /**
     * Replaces the list reference itself rather than copying it, so later addLane calls append to
     * the caller's list and lookups search that list.
     */
    public void setLaneList(List<Lane> mLaneList) {
        this.mLaneList = mLaneList;
    }


    /**
     * @param startX レーン領域左側X座標
     * @param startY レーン領域上側Y座標
     * @param endX レーン領域右側X座標
     * @param endY レーン領域下側Y座標
     * @param ratio 拡大縮小率
     *
     */
    public void doScaleAdjustmentOffset(float startX,float startY,float endX,float endY,float ratio ){
        final float scaleFactor = mHost.getResources().getDisplayMetrics().density;

        int  viewWidth = mDrawView.getWidth();
        int viewHeight = mDrawView.getHeight();
        int areaWidth = (int) (((endX - startX) / scaleFactor) + 0.5f);
        int areaHeight = (int) (((endY - startY) / scaleFactor) + 0.5f);
        mScaleAdjustmentOffsetX = (int) Math.abs( areaWidth * ratio - viewWidth) / 2;
        mScaleAdjustmentOffsetY = (int) Math.abs(areaHeight * ratio - viewHeight) / 2;
        // オフセットは常に0で上書きする
        mScaleAdjustmentOffsetX = 0;
        mScaleAdjustmentOffsetY = 0;
    }




    /**
     * @param startX レーン領域左側X座標
     * @param startY レーン領域上側Y座標
     * @param endX レーン領域右側X座標
     * @param endY レーン領域下側Y座標
     * @return ratio
     *
     */
    public float doScaleAdjustment(float startX,float startY,float endX,float endY){
        // 拡大縮小率算出
        final float scaleFactor = mHost.getResources().getDisplayMetrics().density;

        // Converts the pixel span to dp and rounds to the nearest whole number: a span from 0 to
        // 1080 px at density 2.625 gives 411.43, plus 0.5 is 411.93, and the cast gives 411.
        int areaWidth = (int) (((endX - startX) / scaleFactor) + 0.5f);
        int areaHeight = (int) (((endY - startY) / scaleFactor) + 0.5f);

        // Container size in pixels as last laid out. Both values are 0 before the first layout
        // pass, which makes both ratios below 0.
        int  viewWidth = mDrawView.getWidth();
        int viewHeight = mDrawView.getHeight();

        // Integer division, so each ratio is a whole multiple. An area wider than the view gives
        // 0, and an area that rounds to 0 dp throws ArithmeticException.
        int widthRatio = viewWidth / areaWidth;
        int heightRatio = viewHeight / areaHeight;


        // Takes the smaller ratio so the scaled area fits in both directions. For example, a 400 x
        // 600 dp area in a 1080 x 1920 view gives widthRatio 2 and heightRatio 3, so 2.0 is
        // returned.
        float ret = widthRatio < heightRatio ? widthRatio:heightRatio ;
        return ret;
    }


    /**
     * Context used to construct every LaneBlock and LabelBlock. It is null after the no-argument
     * constructor, as is mDrawView.
     */
    private Context mHost;
    /**
     * Container that receives every created view. addView is called without layout parameters, so
     * FrameLayout's defaults apply to each child.
     */
    private FrameLayout mDrawView;

    /**
     * コンストラクタ
     */
    public SelectChassisLaneLogics(  )
    {

    }
    /**
     * Sets up without scaling: the ratio is 1.0 and both offsets are 0.
     */
    public SelectChassisLaneLogics( Context host, FrameLayout drawView ){
        this.mHost = host;
        this.mDrawView = drawView;
        mScaleAdjustmentRatio = 1.0f;
        mScaleAdjustmentOffsetX = 0.0f;
        mScaleAdjustmentOffsetY = 0.0f;
    }
    /**
     * Computes the ratio first because the offset step takes it as input. Both steps read
     * mDrawView's current size, which is 0 before layout.
     */
    public SelectChassisLaneLogics( Context host, FrameLayout drawView ,
                                    float startX,float startY,float endX,float endY
    ){
        this.mHost = host;
        this.mDrawView = drawView;
        mScaleAdjustmentRatio = doScaleAdjustment(startX,startY, endX,endY);
        doScaleAdjustmentOffset(startX,startY, endX,endY,mScaleAdjustmentRatio);
    }




    /**
     * Pairs one lane's input data with the LaneBlock views built from it. As an inner class, it is
     * created through an instance of the outer class.
     */
    public class Lane {


        public LaneInfo getLaneInfo() {
            return mLaneInfo;
        }
        /**
         * The entry MethodLog call is paired with the exit call in finally, which runs on every
         * way out of the method.
         */
        public void setLaneInfo(LaneInfo laneInfo) {
            try{
                LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(laneInfo)));
                this.mLaneInfo = laneInfo;
            }finally {
                LoggingUtil.MethodLog(false);
            }

        }
        private LaneInfo mLaneInfo;

        /**
         * Returns the live list, not a copy. addLaneNormal appends one view per block in block
         * order, so index blockNo - 1 holds block blockNo.
         */
        public List<LaneBlock> getLaneBlocks() {
            return mLaneBlocks;
        }
        public void setLaneBlocks(List<LaneBlock> laneBlocks) {
            this.mLaneBlocks = laneBlocks;
        }
        private List<LaneBlock> mLaneBlocks = new ArrayList<>();

    }


    /**
     * Text and paint settings for a lane's number. showLaneNo writes X and Y here, then setLaneNo
     * copies the text, position, style and color into a label view.
     */
    public class LaneNoInfo{

        public String getLaneNo() {
            return mLaneNo;
        }

        public void setLaneNo(String mLaneNo) {
            this.mLaneNo = mLaneNo;
        }

        public int getX() {
            return mX;
        }

        public void setX(int mX) {
            this.mX = mX;
        }

        public int getY() {
            return mY;
        }

        public void setY(int mY) {
            this.mY = mY;
        }

        public int getColor() {
            return mColor;
        }

        public void setColor(int mColor) {
            this.mColor = mColor;
        }

        public int getTextSize() {
            return mTextSize;
        }

        public void setTextSize(int mTextSize) {
            this.mTextSize = mTextSize;
        }

        public int getStrockWidth() {
            return mStrockWidth;
        }

        public void setStrockWidth(int mStrockWidth) {
            this.mStrockWidth = mStrockWidth;
        }

        public Paint.Style getStyle() {
            return mStyle;
        }

        public void setStyle(Paint.Style mStyle) {
            this.mStyle = mStyle;
        }

        private String mLaneNo;
        private int mX;
        private int mY;
        private int mColor;
        private int mTextSize;
        private int mStrockWidth;
        private  Paint.Style mStyle = Paint.Style.FILL;

    }

    public class LaneInfo {

        /**
         * Starts with an empty block list and a fresh LaneNoInfo, so getLaneNoInfo returns
         * non-null unless a caller sets null.
         */
        public LaneInfo(){
            mLaneBlockInfoList  = new ArrayList<>();
            mLaneNoInfo = new LaneNoInfo();
        }

        public int getX() {
            return mX;
        }

        public String getAreaKind() {
            return mAreaKind;
        }

        public void setAreaKind(String mAreaKind) {
            this.mAreaKind = mAreaKind;
        }

        public void setX(int mX) {
            this.mX = mX;
        }

        public int getY() {
            return mY;
        }

        public void setY(int mY) {
            this.mY = mY;
        }

        public int getLaneWidth() {
            return mLaneWidth;
        }

        public void setLaneWidth(int mLaneWidth) {
            this.mLaneWidth = mLaneWidth;
        }

        public int getLaneHeight() {
            return mLaneHeight;
        }

        public void setLaneHeight(int mLaneHeight) {
            this.mLaneHeight = mLaneHeight;
        }

        public String getLabel() {
            return mLabel;
        }

        public void setLabel(String mLabel) {
            this.mLabel = mLabel;
        }

        public String getLanedir() {
            return mLanedir;
        }

        public void setLanedir(String mLanedir) {
            this.mLanedir = mLanedir;
        }

        public LaneNoInfo getLaneNoInfo() {
            return mLaneNoInfo;
        }
        public void setLaneNoInfo(LaneNoInfo laneNoInfo) {
            this.mLaneNoInfo = laneNoInfo;
        }

        /**
         * Serves both as the divisor for block size and as the number of blocks built in
         * addLaneNormal, so it must be at least 1 and no larger than the size of the block info
         * list.
         */
        public int getBlockCount() {
            return mBlockCount;
        }

        public void setBlockCount(int blockCount) {
            this.mBlockCount = blockCount;
        }

        /**
         * Per-block input indexed from 0; entry i becomes block number i + 1 in addLaneNormal.
         */
        public List<LaneBlockInfo> getmLaneBlockInfoList() {
            return mLaneBlockInfoList;
        }

        public void setmLaneBlockInfoList(List<LaneBlockInfo> mLaneBlockInfoList) {
            this.mLaneBlockInfoList = mLaneBlockInfoList;
        }
        private List<LaneBlockInfo> mLaneBlockInfoList ;
        /**
         * Chooses the addLane path: "1" builds blocks, "2" draws nothing, and "3" draws the label
         * text.
         */
        private String mAreaKind;
        private int mX;
        private int mY;
        private int mLaneWidth;
        private int mLaneHeight;
        private String mLabel;

        /**
         * With "1", blocks sit side by side along the width; any other value stacks them along the
         * height. Block positions are only computed for "1" and "2".
         */
        public String getLaneDirection() {
            return mLaneDirection;
        }

        public void setLaneDirection(String laneDirection) {
            this.mLaneDirection = laneDirection;
        }

        public String getLaneNoPosition() {
            return mLaneNoPosition;
        }

        public void setLaneNoPosition(String laneNoPosition) {
            this.mLaneNoPosition = laneNoPosition;
        }

        private String mLaneDirection;//レーン方向
        private String mLaneNoPosition;//レーン番号位置
        /**
         * Sets the fill order in addLaneNormal: "1" starts at the right or bottom end, and "2"
         * starts at the left or top.
         */
        private String mLanedir;
        private LaneNoInfo mLaneNoInfo ;
        private int mBlockCount;
    }

    /**
     * Block view. The border is drawn first, then the fill over the same rectangle, then any
     * gradient over the fill, then the text.
     * The fill therefore covers the inner half of the border line, and the text stays on top.
     */
    public class LaneBlock extends View {
        public LaneBlock(Context host) {
            super(host);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Shape coordinates are offsets within this view's own canvas, so each block draws its
            // rectangle at that spot rather than at the view's origin.
            setStroke(canvas, mShapeInfo ,mStroke);
            setShapeInner(canvas, mShapeInfo);
            if (mGradientDrawable != null) {
                // Bounds are taken from the current shape on every draw, so the drawable fits this
                // block's rectangle even after the shape is moved or resized.
                mGradientDrawable.setBounds(mShapeInfo.getX(), mShapeInfo.getY(),
                        mShapeInfo.getX() + mShapeInfo.getWidth(), mShapeInfo.getY() + mShapeInfo.getHeight());
                mGradientDrawable.draw(canvas);
            }
            setText(canvas,mLaneBlockTextInfo, mShapeInfo );
        }

            /**
             * Identity and extra data for the block (lane number, block number, area kind, block
             * value). A click listener receives the block view and can read this data through the
             * getter.
             */
            public LaneBlockAdditionalInfo getLaneBlockAdditionalInfo() {
                return mLaneBlockAdditionalInfo;
            }

            public void setLaneBlockAdditionalInfo(LaneBlockAdditionalInfo laneBlockAdditionalInfo) {
                this.mLaneBlockAdditionalInfo = laneBlockAdditionalInfo;
            }

            private LaneBlockAdditionalInfo mLaneBlockAdditionalInfo = new LaneBlockAdditionalInfo();

        public LaneBlockStrokeInfo getStroke() {
            return mStroke;
        }

        public void setStroke(LaneBlockStrokeInfo stroke) {
            this.mStroke = stroke;
        }

        private LaneBlockStrokeInfo mStroke = new LaneBlockStrokeInfo();

        public LaneBlockShapeInfo getShapeInfo() {
            return mShapeInfo;
        }

        public void setShapeInfo(LaneBlockShapeInfo shapeInfo) {
            this.mShapeInfo = shapeInfo;
        }

        private LaneBlockShapeInfo mShapeInfo = new LaneBlockShapeInfo();

        /**
         * Null until an updateLaneBlock overload sets it. The outer class writes this private
         * field directly, and a null value skips the gradient layer in onDraw.
         */
        private GradientDrawable mGradientDrawable;


        public LaneBlockTextInfo getLaneBlockTextInfo() {
            return mLaneBlockTextInfo;
        }

        public void setLaneBlockTextInfo(LaneBlockTextInfo laneBlockTextInfo) {
            this.mLaneBlockTextInfo = laneBlockTextInfo;
        }

        private LaneBlockTextInfo mLaneBlockTextInfo = new LaneBlockTextInfo();


        public void setText(String text ){
            this.mLaneBlockTextInfo.setText(text);
        }


        /**
         * Shared by the three draw helpers. Each helper sets style and color before drawing, so
         * its output does not depend on the helper that ran before it.
         */
        private Paint paint = new Paint();

        /**
         * Text X and Y are offsets from the shape's top-left corner. Y is the baseline of the
         * first line, because Canvas.drawText positions text by its baseline.
         */
        public void setText(Canvas canvas , LaneBlockTextInfo laneBlockTextInfo,LaneBlockShapeInfo laneBlockShapeInfo ){
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setStyle(laneBlockTextInfo.getStyle());
            paint.setStrokeWidth(laneBlockTextInfo.getStrokeWidth());
            paint.setTextSize(laneBlockTextInfo.getTextSize());

            paint.setColor(laneBlockTextInfo.getColor());

            // Splits on the system line separator, which on Android is a newline, the same
            // separator getChassisConnectionText inserts. Each further line drops by the text
            // size: with shape Y 100, text Y 30 and size 32, two lines get baselines 130 and 162.
            String  line = System.getProperty("line.separator");
            // String.split treats the separator as a regular expression; text without a separator
            // gives a single line.
            String[] linedata =  laneBlockTextInfo.getText().split(line);
            for (int cnt = 0 ;cnt< linedata.length; cnt++){
                canvas.drawText(linedata[cnt], laneBlockTextInfo.getX()+laneBlockShapeInfo.getX() ,
                        laneBlockShapeInfo.getY() + laneBlockTextInfo.getY() + (laneBlockTextInfo.getTextSize() * cnt), paint);
            }
        }

        public void setStroke(Canvas canvas , LaneBlockShapeInfo laneBlockShapeInfo, LaneBlockStrokeInfo laneBlockStrokeInfo ){
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(laneBlockStrokeInfo.getLineWidth());

            paint.setColor(laneBlockStrokeInfo.getColor());
            canvas.drawRect(laneBlockShapeInfo.getX(),
                    laneBlockShapeInfo.getY(),
                    laneBlockShapeInfo.getX() + laneBlockShapeInfo.getWidth(),
                    laneBlockShapeInfo.getY() + laneBlockShapeInfo.getHeight() ,paint);
        }
        /**
         * Fills the same rectangle the border used, with the shape's own color, after setStroke
         * has run.
         */
        public void setShapeInner(Canvas canvas
                , LaneBlockShapeInfo laneBlockShapeInfo){
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(laneBlockShapeInfo.getColor());

            canvas.drawRect(laneBlockShapeInfo.getX(),
                    laneBlockShapeInfo.getY(),
                    laneBlockShapeInfo.getX() + laneBlockShapeInfo.getWidth(),
                    laneBlockShapeInfo.getY() + laneBlockShapeInfo.getHeight() ,paint);
        }

        /**
         * Kept here instead of being passed to View, so View's own click handling is never enabled
         * and only the rectangle test in dispatchTouchEvent triggers the listener.
         */
        @Nullable
        private View.OnClickListener listener;

        @Override
        public void setOnClickListener(@Nullable View.OnClickListener l) {
            listener = l;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Event coordinates are relative to this view, which is the same space the shape
            // coordinates use.
            float x = ev.getX();
            float y = ev.getY();
            // The edges count as inside: with shape X 20 and width 500, touches from x 20 through
            // x 520 match, and the Y range works the same way.
            if (mShapeInfo.getX() <= x && x <= (mShapeInfo.getX() + mShapeInfo.getWidth() ) && mShapeInfo.getY() <= y && y <= (mShapeInfo.getY() + mShapeInfo.getHeight() ) ) {
                // ブロックの範囲内がタッチされた場合
                final SelectChassisLaneLogics.LaneBlock laneBlock = this;

                if (listener != null) {
                    // post defers onClick to the view's message queue, so it runs after the
                    // current touch dispatch has returned. The rectangle test runs for every touch
                    // event that reaches this view.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onClick(laneBlock);
                        }
                    });
                }
            }
            // Dispatch continues to View whether or not the touch hit the rectangle, and View's
            // result is returned.
            return super.dispatchTouchEvent(ev);
        }
    }



    /**
     * Input for one block: fill, border and text settings plus an opaque value. addLaneNormal
     * reads it, and so does the LaneBlockInfo overload of updateLaneBlock.
     */
    public class LaneBlockInfo {
        public Object getBlockValue() {
            return mBlockValue;
        }

        public void setBlockValue(Object blockValue) {
            this.mBlockValue = blockValue;
        }


        public String getUsageProhibited() {
            return mUsageProhibited;
        }

        public void setUsageProhibited(String usageProhibited) {
            this.mUsageProhibited = usageProhibited;
        }
        public int getStrokeColor() {
            return mStrokeColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.mStrokeColor = strokeColor;
        }

        public float getLineWidth() {
            return mLineWidth;
        }

        public void setLineWidth(float lineWidth) {
            this.mLineWidth = lineWidth;
        }
        public int getColor() {
            return mColor;
        }
        public void setColor(int color) {
            this.mColor = color;
        }

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            this.mText = text;
        }

        public int getTextSize() {
            return mTextSize;
        }

        public void setTextSize(int textSize) {
            this.mTextSize = textSize;
        }

        public int getTextColor() {
            return mTextColor;
        }

        public void setTextColor(int textColor) {
            this.mTextColor = textColor;
        }

        public int getTextX() {
            return mTextX;
        }

        public void setTextX(int textX) {
            this.mTextX = textX;
        }

        public int getTextY() {
            return mTextY;
        }

        public void setTextY(int textY) {
            this.mTextY = textY;
        }

        public int getTextStrokeWidth() {
            return mTextStrokeWidth;
        }

        public void setTextStrokeWidth(int textStrokeWidth) {
            this.mTextStrokeWidth = textStrokeWidth;
        }

        public Paint.Style getTextStyle() {
            return mTextStyle;
        }

        public void setTextStyle(Paint.Style textStyle) {
            this.mTextStyle = textStyle;
        }

        /**
         * Opaque value that addLaneNormal copies into the block's additional info; nothing here
         * inspects it.
         */
        private Object  mBlockValue;
        private int     mStrokeColor        = Color.BLACK;
        private float   mLineWidth          = 2.0f;
        private int     mColor              =  Color.WHITE;
        private String  mText               =  "ｓｓｓ";
        private int     mTextSize           = 32;
        private int     mTextColor          = Color.BLACK;
        private int     mTextX              = 20;
        private int     mTextY              = 30;
        private int     mTextStrokeWidth    = 1;
        private Paint.Style mTextStyle      = Paint.Style.FILL;
        private String mUsageProhibited =""; //"用途目的"
    }

    /**
     * Position, size and fill color of a block's rectangle, in pixels of the block view's canvas.
     */
    public class LaneBlockShapeInfo {
        public int getX() {
            return mX;
        }

        public void setX(int x) {
            this.mX = x;
        }

        public int getY() {
            return mY;
        }

        public void setY(int y) {
            this.mY = y;
        }

        public int getWidth() {
            return mWidth;
        }

        public void setWidth(int width) {
            this.mWidth = width;
        }

        public int getHeight() {
            return mHeight;
        }

        public void setHeight(int height) {
            this.mHeight = height;
        }

        public int getColor() {
            return mColor;
        }

        public void setColor(int color) {
            this.mColor = color;
        }

        /**
         * Defaults that stay in use until addLaneNormal or addLaneMix sets position and size from
         * the lane.
         */
        private int mX      =20;
        private int mY      =10;
        private int mWidth  =500;
        private int mHeight =800;
        private int mColor  =Color.WHITE;
    }




    /**
     * Border color and line width read by LaneBlock.setStroke when the block is drawn.
     */
    public class LaneBlockStrokeInfo {
        public int getColor() {
            return mColor;
        }

        public void setColor(int color) {
            this.mColor = color;
        }

        public float getLineWidth() {
            return mLineWidth;
        }

        public void setLineWidth(float lineWidth) {
            this.mLineWidth = lineWidth;
        }

        private int mColor          = Color.BLACK;
        private float mLineWidth    = 2.0f;
    }
    /**
     * Text settings. X and Y are offsets from the shape origin in LaneBlock but absolute canvas
     * positions in LabelBlock.
     */
    public class LaneBlockTextInfo {
        public String getText() {
            return mText;
        }

        public void setText(String text) {
            this.mText = text;
        }

        public int getTextSize() {
            return mTextSize;
        }

        public void setTextSize(int textSize) {
            this.mTextSize = textSize;
        }

        public int getColor() {
            return mColor;
        }

        public void setColor(int color) {
            this.mColor = color;
        }

        public int getX() {
            return mX;
        }

        public void setX(int x) {
            this.mX = x;
        }

        public int getY() {
            return mY;
        }

        public void setY(int y) {
            this.mY = y;
        }

        public int getStrokeWidth() {
            return mStrokeWidth;
        }

        public void setStrokeWidth(int strokeWidth) {
            this.mStrokeWidth = strokeWidth;
        }

        public Paint.Style getStyle() {
            return mStyle;
        }

        public void setStyle(Paint.Style style) {
            this.mStyle = style;
        }

        private String mText        = "ｓｓｓ";
        private int mTextSize       = 32;
        private int mColor          = Color.BLACK;
        private int mX              = 20;
        private int mY              = 30;
        private int mStrokeWidth    = 1;
        private Paint.Style mStyle  = Paint.Style.FILL;
    }


    /**
     * Identifying data copied onto each block so that click handlers can tell which lane and which
     * block was touched.
     */
    public class LaneBlockAdditionalInfo{
        public LaneBlockAdditionalInfo(){

        }

        public String getLaneNo(){
            return mLaneNO;
        }
        /**
         * The setter is spelled setLaneNO while the getter is getLaneNo; both use the field
         * mLaneNO.
         */
        public void setLaneNO(String laneNo){
            this.mLaneNO = laneNo;
        }
        /**
         * 1-based position within the lane, set as the loop index plus one.
         */
        public int getBlockNo(){
            return mBlockNo;
        }
        public void setBlockNo(int blockNo){
            this.mBlockNo = blockNo;
        }
        public String getAreaKind() {
            return mAreaKind;
        }

        public void setAreaKind(String mAreaKind) {
            this.mAreaKind = mAreaKind;
        }

        public String getUsageProhibited() {
            return mUsageProhibited;
        }

        public void setUsageProhibited(String usageProhibited) {
            this.mUsageProhibited = usageProhibited;
        }

        public Object getBlockValue() {
            return mBlockValue;
        }

        public void setBlockValue(Object blockValue) {
            this.mBlockValue = blockValue;
        }

        private String mAreaKind;
        private String mLaneNO;
        private int mBlockNo;
        private String mUsageProhibited = ""; //"用途目的"
        private Object mBlockValue;




    }

    /**
     * Text-only view used for lane numbers and label lanes. It has no shape, border or touch
     * handling of its own.
     */
    public class LabelBlock extends View{

        public LabelBlock(Context host) {
            super(host);
        }

        public LaneBlockTextInfo getLaneBlockTextInfo() {
            return mLaneBlockTextInfo;
        }

        public void setLaneBlockTextInfo(LaneBlockTextInfo laneBlockTextInfo) {
            this.mLaneBlockTextInfo = laneBlockTextInfo;
        }

        private LaneBlockTextInfo mLaneBlockTextInfo = new LaneBlockTextInfo();


        @Override
        protected void onDraw(Canvas canvas) {
            setText(canvas,mLaneBlockTextInfo );
        }
        private Paint paint = new Paint();

        /**
         * Draws one drawText call at the text info's X and Y, with no line splitting and no shape
         * offset.
         */
        public void setText(Canvas canvas , LaneBlockTextInfo laneBlockTextInfo ){
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setStyle(laneBlockTextInfo.getStyle());
            paint.setStrokeWidth(laneBlockTextInfo.getStrokeWidth());
            paint.setTextSize(laneBlockTextInfo.getTextSize());

            paint.setColor(laneBlockTextInfo.getColor());

            canvas.drawText(laneBlockTextInfo.getText(), laneBlockTextInfo.getX() ,
                    laneBlockTextInfo.getY()  , paint);

        }

        }


    public static final String EXTRA_KEY_RETURN_CONTAINER_NO = "EXTRA_KEY_RETURN_CONTAINER_NO";  // コンテナNO
    public static final String EXTRA_KEY_RETURN_CHASSIS_NO = "EXTRA_KEY_RETURN_CHASSIS_NO";  // シャシーNO
    public static final String EXTRA_KEY_RETURN_CHASSIS_KINDCD = "EXTRA_KEY_RETURN_CHASSIS_KINDCD";  // シャシー種類CD
    public static final String EXTRA_KEY_RETURN_CHASSIS_SIZE = "EXTRA_KEY_RETURN_CHASSIS_SIZE";  // サイズ

    /**
     * Listener handed to each LaneBlock when it is created. Assigning it later does not reach
     * blocks already built.
     */
    public View.OnClickListener onClickListener;
    /**
     * Plain holder of chassis strings; each getter returns what its setter stored.
     */
    public class LaneBlockSupplementaryInformationChassis {
        public String getChassisno() {
            return mChassisno;
        }

        public void setChassisno(String chassisno) {
            this.mChassisno = chassisno;
        }

        public String getChassissize() {
            return mChassissize;
        }

        public void setChassissize(String chassissize) {
            this.mChassissize = chassissize;
        }

        public String getChassiskind() {
            return mChassiskind;
        }

        public void setChassiskind(String chassiskind) {
            this.mChassiskind = chassiskind;
        }

        public String getChassiskindcd() {
            return mChassiskindcd;
        }

        public void setChassiskindcd(String chassiskindcd) {
            this.mChassiskindcd = chassiskindcd;
        }

        public String getEmpty() {
            return mEmpty;
        }

        public void setEmpty(String empty) {
            this.mEmpty = empty;
        }

        public String getContainerno() {
            return mContainerno;
        }

        public void setContainerno(String containerno) {
            this.mContainerno = containerno;
        }

        private String mChassisno;
        private String mChassissize;
        private String mChassiskind;
        private String mChassiskindcd;
        private String mEmpty;
        private String mContainerno;
    }

    /**
     * レーン情報に従い、画面に描画する
     * @param lane レーン
     */
    public void addLane( Lane lane )
    {
        try{
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(lane)));

            // A null lane returns at once, and the finally block still logs the exit.
            if (lane == null){
                return;
            }else if (lane.getLaneInfo().getLaneNoInfo() == null){
                LoggingUtil.trace("Laneno = null"+" : " + "AreaKind = " + lane.getLaneInfo().getAreaKind());

            }else{
                LoggingUtil.trace("Laneno = " + lane.getLaneInfo().getLaneNoInfo().getLaneNo() +" : " + "AreaKind = " + lane.getLaneInfo().getAreaKind());
            }

            // Any area kind other than "1", "2" or "3" falls through with nothing drawn. Lanes of
            // kinds "2" and "3" never reach mLaneList.
            if (lane.getLaneInfo().getAreaKind().equals("1")){
                // 通常排列
                addLaneNormal(lane);
            }else if (lane.getLaneInfo().getAreaKind().equals("2")){
                // 混在排列は描画しない
            }else if (lane.getLaneInfo().getAreaKind().equals("3")){
                // 文字列指定
                addLaneLabel(lane);
            }

        }finally {
            LoggingUtil.MethodLog(false);
        }
    }
    private void addLaneNormal(Lane lane)
    {
        try{
            // ﾚｰﾝ領域配置矩形生成
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(lane)));
            if(lane == null) return ;
            // The lane-number label is added before the blocks, so the FrameLayout draws the
            // blocks above it wherever they overlap.
            showLaneNo( lane.getLaneInfo() );

            int blockWidth = 0,blockHeight=0;
            // Integer division drops the remainder: width 500 split into 3 blocks gives 166 each
            // and leaves 2 px of the lane uncovered. A block count of 0 throws
            // ArithmeticException.
            if("1".equals(lane.getLaneInfo().getLaneDirection()))
            {
                // 水平方向
                blockWidth = lane.getLaneInfo().getLaneWidth() / lane.getLaneInfo().getBlockCount() ;
                blockHeight = lane.getLaneInfo().getLaneHeight() ;
            }
            else
            {
                // 垂直方向
                blockWidth = lane.getLaneInfo().getLaneWidth() ;
                blockHeight = lane.getLaneInfo().getLaneHeight() / lane.getLaneInfo().getBlockCount();
            }


            for (int cnt = 0; cnt < lane.getLaneInfo().getBlockCount(); cnt++){
                SelectChassisLaneLogics.LaneBlock laneBlock = new SelectChassisLaneLogics.LaneBlock(mHost);

                int x =0,y = 0;
                // Horizontal with lanedir "1" fills right to left. With lane X 100, width 500 and
                // 3 blocks, block 1 starts at 434, block 2 at 268 and block 3 at 102, leaving the
                // 2 px remainder at the left end.
                if (lane.getLaneInfo().getLaneDirection().equals("1") &&  lane.getLaneInfo().getLanedir().equals("1")){
                    // 水平方向
                    x = lane.getLaneInfo().getX() + lane.getLaneInfo().getLaneWidth() - (blockWidth * (cnt + 1));
                    y   = lane.getLaneInfo().getY();
                }else if (lane.getLaneInfo().getLaneDirection().equals("1") &&  lane.getLaneInfo().getLanedir().equals("2")){
                    // 水平方向
                    x = lane.getLaneInfo().getX() + blockWidth * cnt;
                    y = lane.getLaneInfo().getY();
                }else if (lane.getLaneInfo().getLaneDirection().equals("2") &&  lane.getLaneInfo().getLanedir().equals("2")){
                    // 垂直方向
                    x = lane.getLaneInfo().getX();
                    // Fills top to bottom from the lane's Y, so the remainder falls at the bottom.
                    y = lane.getLaneInfo().getY()+ blockHeight * cnt;
                }else if (lane.getLaneInfo().getLaneDirection().equals("2") &&  lane.getLaneInfo().getLanedir().equals("1")){
                    // 垂直方向
                    x = lane.getLaneInfo().getX();
                    // Fills bottom to top, mirroring the right-to-left case. Any other pair of
                    // direction values leaves the block at 0, 0.
                    y = lane.getLaneInfo().getY() + lane.getLaneInfo().getLaneHeight() - (blockHeight * (cnt + 1));
                }

                // ﾚｰﾝﾌﾞﾛｯｸの場所決めをする
                SelectChassisLaneLogics.LaneBlockShapeInfo shapeInfo = new SelectChassisLaneLogics.LaneBlockShapeInfo();
                shapeInfo.setX(x);
                shapeInfo.setY(y);
                shapeInfo.setWidth(blockWidth);
                shapeInfo.setHeight(blockHeight);

                // A fresh shape replaces the block's default so that each block has its own
                // rectangle.
                laneBlock.setShapeInfo(shapeInfo);

                // The info list must hold at least blockCount entries, since entry cnt is read
                // here and in the lines below.
                laneBlock.getShapeInfo().setColor(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getColor());

                laneBlock.getLaneBlockTextInfo().setStyle(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextStyle());
                laneBlock.getLaneBlockTextInfo().setColor(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextColor());
                laneBlock.getLaneBlockTextInfo().setStrokeWidth(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextStrokeWidth());
                laneBlock.getLaneBlockTextInfo().setTextSize(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextSize());

                laneBlock.getLaneBlockTextInfo().setText(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getText());
                laneBlock.getLaneBlockTextInfo().setStyle(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextStyle());

                laneBlock.getStroke().setColor(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getStrokeColor());
                laneBlock.getStroke().setLineWidth(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getLineWidth());

                laneBlock.getLaneBlockAdditionalInfo().setUsageProhibited(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getUsageProhibited());

                laneBlock.getLaneBlockAdditionalInfo().setAreaKind(lane.getLaneInfo().getAreaKind());

                // 〇レーン番号
                laneBlock.getLaneBlockAdditionalInfo().setLaneNO(lane.getLaneInfo().getLaneNoInfo().getLaneNo());

                // Stored 1-based; getLaneBlock and getLaneBlockInfo subtract one to index back
                // into their lists.
                laneBlock.getLaneBlockAdditionalInfo().setBlockNo(cnt+1);
                laneBlock.getLaneBlockAdditionalInfo().setBlockValue(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getBlockValue());

                // Appended in block order, which keeps each list index equal to the block number
                // minus one.
                lane.getLaneBlocks().add(laneBlock);

                // Uses the listener set at this moment; a null listener leaves the block without
                // click calls.
                laneBlock.setOnClickListener(onClickListener);
                mDrawView.addView(laneBlock);
            }

            // The lane becomes findable only after all its blocks are added. Adding the same lane
            // twice appends its blocks again and lists the lane twice.
            mLaneList.add(lane);




        }finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * Builds a single block covering the whole lane, copying styles the same way addLaneNormal
     * does.
     */
    private void addLaneMix(Lane lane)
    {
        try{
            // ﾚｰﾝ領域配置矩形生成
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(lane)));
            if(lane == null)                {
                return ;
            }

            int blockWidth  = lane.getLaneInfo().getLaneWidth();
            int blockHeight = lane.getLaneInfo().getLaneHeight();
            int laneX       = lane.getLaneInfo().getX();
            int laneY       = lane.getLaneInfo().getY();
            // Forces the block count to 1 on the caller's LaneInfo, so the loop runs once and the
            // info list needs only entry 0.
            lane.getLaneInfo().setBlockCount(1);


            for (int cnt = 0; cnt < lane.getLaneInfo().getBlockCount(); cnt++){
                SelectChassisLaneLogics.LaneBlock laneBlock = new SelectChassisLaneLogics.LaneBlock(mHost);

                int x =0,y = 0;
                if (lane.getLaneInfo().getLaneDirection().equals("1") &&  lane.getLaneInfo().getLanedir().equals("1")){
                    // 水平方向
                    x = lane.getLaneInfo().getX() + lane.getLaneInfo().getLaneWidth() - (blockWidth * (cnt + 1));
                    y   = lane.getLaneInfo().getY();
                }else if (lane.getLaneInfo().getLaneDirection().equals("1") &&  lane.getLaneInfo().getLanedir().equals("2")){
                    // 水平方向
                    x = lane.getLaneInfo().getX() + blockWidth * cnt;
                    y = lane.getLaneInfo().getY();
                }else if (lane.getLaneInfo().getLaneDirection().equals("2") &&  lane.getLaneInfo().getLanedir().equals("2")){
                    // 垂直方向
                    x = lane.getLaneInfo().getX();
                    y = lane.getLaneInfo().getY()+ blockHeight * cnt;
                }else if (lane.getLaneInfo().getLaneDirection().equals("2") &&  lane.getLaneInfo().getLanedir().equals("1")){
                    // 垂直方向
                    x = lane.getLaneInfo().getX();
                    y = lane.getLaneInfo().getY() + lane.getLaneInfo().getLaneHeight() - (blockHeight * (cnt + 1));
                }

                // ﾚｰﾝﾌﾞﾛｯｸの場所決めをする
                SelectChassisLaneLogics.LaneBlockShapeInfo shapeInfo = new SelectChassisLaneLogics.LaneBlockShapeInfo();
                shapeInfo.setX(x);   //（固定px値）
                shapeInfo.setY(y);   //（固定px値）
                shapeInfo.setWidth(blockWidth);
                shapeInfo.setHeight(blockHeight);
                laneBlock.setShapeInfo(shapeInfo);

                laneBlock.getShapeInfo().setColor(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getColor());

                laneBlock.getLaneBlockTextInfo().setStyle(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextStyle());
                laneBlock.getLaneBlockTextInfo().setColor(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextColor());
                laneBlock.getLaneBlockTextInfo().setStrokeWidth(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextStrokeWidth());
                laneBlock.getLaneBlockTextInfo().setTextSize(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextSize());

                laneBlock.getLaneBlockTextInfo().setText(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getText());
                laneBlock.getLaneBlockTextInfo().setStyle(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getTextStyle());

                laneBlock.getStroke().setColor(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getStrokeColor());
                laneBlock.getStroke().setLineWidth(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getLineWidth());

                laneBlock.getLaneBlockAdditionalInfo().setUsageProhibited(lane.getLaneInfo().getmLaneBlockInfoList().get(cnt).getUsageProhibited());

                laneBlock.getLaneBlockAdditionalInfo().setAreaKind(lane.getLaneInfo().getAreaKind());

                // 〇レーン番号
                laneBlock.getLaneBlockAdditionalInfo().setLaneNO(lane.getLaneInfo().getLaneNoInfo().getLaneNo());

                // Unlike addLaneNormal, the block value is not copied here, so the additional info
                // keeps null for it.
                laneBlock.getLaneBlockAdditionalInfo().setBlockNo(cnt+1);

                lane.getLaneBlocks().add(laneBlock);
                laneBlock.setOnClickListener(onClickListener);
                mDrawView.addView(laneBlock);
            }

            mLaneList.add(lane);

        }finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * Shows the lane's label text as a LabelBlock. No Lane blocks are created and the lane is not
     * recorded in mLaneList.
     */
    private void addLaneLabel(Lane lane)
    {
        try{
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(lane)));
            if(lane == null)                {
                return ;
            }

            SelectChassisLaneLogics.LaneBlockTextInfo laneBlockTextInfo = new SelectChassisLaneLogics.LaneBlockTextInfo();
            laneBlockTextInfo.setText(lane.getLaneInfo().getLabel());
            // The text is drawn at the label view's canvas origin. Size and color keep
            // LaneBlockTextInfo's defaults, 32 and black.
            laneBlockTextInfo.setX(0);
            laneBlockTextInfo.setY(0);


            laneBlockTextInfo.setStrokeWidth(1);

            SelectChassisLaneLogics.LabelBlock blockInfo = new SelectChassisLaneLogics.LabelBlock(mHost);

            blockInfo.setLaneBlockTextInfo(laneBlockTextInfo);
            mDrawView.addView(blockInfo);


        }finally {
            LoggingUtil.MethodLog(false);
        }
    }


    /**
     * Places the lane-number label next to the lane according to laneNoPosition and adds it
     * through setLaneNo.
     */
    private void showLaneNo(LaneInfo laneInfo)
    {
        try{
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(laneInfo)));
            if(laneInfo == null)                {
                return ;
            }
            int nox = 0;
            int noy = 0;
            // "1" puts the label above the lane: lane X 100, Y 200 and width 400 give label X 300
            // and Y 168. "2" (below), "3" (left) and "4" (right) use the same 32 px gap. X is
            // where the text starts, since drawText aligns text to the left by default.
            if ("1".equals(laneInfo.getLaneNoPosition())){
                nox = laneInfo.getX() + laneInfo.getLaneWidth() / 2;
                noy = laneInfo.getY() - 32;
            }else if ("2".equals(laneInfo.getLaneNoPosition())){
                nox = laneInfo.getX() + laneInfo.getLaneWidth() / 2;
                noy = laneInfo.getY() + laneInfo.getLaneHeight() + 32;
            }else if ("3".equals(laneInfo.getLaneNoPosition())){
                nox = laneInfo.getX() - 32 ;
                noy = laneInfo.getY() + laneInfo.getLaneHeight() / 2  ;
            }else if ("4".equals(laneInfo.getLaneNoPosition())){
                nox = laneInfo.getX() + laneInfo.getLaneWidth() + 32;
                noy = laneInfo.getY() + laneInfo.getLaneHeight() / 2  ;
            }else{
                // Any other value, including null, puts the label inside the lane, 32 px above its
                // bottom edge and starting at its horizontal middle.
                nox = (laneInfo.getX() + laneInfo.getLaneWidth() / 2 );
                noy = laneInfo.getY() + laneInfo.getLaneHeight() - 32 ;
            }

            // Writes the position back into the lane's own LaneNoInfo, so the caller's object
            // changes.
            laneInfo.getLaneNoInfo().setX(nox);
            laneInfo.getLaneNoInfo().setY(noy);
            setLaneNo(laneInfo.getLaneNoInfo());

        }finally {
            LoggingUtil.MethodLog(false);
        }
    }




    /**
     * Raises a block above its sibling views and forces it to redraw.
     */
    public  void bringToFront(LaneBlock target)
    {
        try{
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList( target)));
            // Moves the view to the end of its parent's child order, which a FrameLayout draws
            // last.
            target.bringToFront();
            // Clears the skip-drawing flag so that onDraw is called when invalidate requests the
            // redraw.
            target.setWillNotDraw(false);
            target.invalidate();
        }finally {
            LoggingUtil.MethodLog(false);
        }
    }


    /**
     * Changes only a block's text and redraws it, leaving colors, gradient and position as they
     * were.
     */
    public  void updateLaneBlock(String laneNo, int blockNo, String text){
        try{
            LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(laneNo , blockNo , text)));
            // The lane must be in mLaneList and blockNo must be between 1 and the block count.
            // Otherwise getLaneBlock returns null or its list lookup throws.
            SelectChassisLaneLogics.LaneBlock laneBlock = getLaneBlock(laneNo,blockNo);
            laneBlock.getLaneBlockTextInfo().setText(text);
            laneBlock.setWillNotDraw(false);
            laneBlock.invalidate();
        }finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * Sets a block's gradient layer, or removes it when given null. Unlike the other overloads, it
     * writes no method log.
     */
    public  void updateLaneBlock(String laneNo, int blockNo, GradientDrawable gradientDrawable)
    {
        SelectChassisLaneLogics.LaneBlock laneBlock = getLaneBlock(laneNo,blockNo);

        // The gradient is drawn by onDraw within the block's rectangle, over the fill and beneath
        // the text.
        laneBlock.mGradientDrawable = gradientDrawable;
        laneBlock.setWillNotDraw(false);
        laneBlock.invalidate();
    }

    /**
     * Sets the gradient and the text together so that one invalidate repaints both.
     */
    public  void updateLaneBlock(String laneNo, int blockNo,  GradientDrawable gradientDrawable, String text)
    {
        SelectChassisLaneLogics.LaneBlock laneBlock = getLaneBlock(laneNo,blockNo);

        laneBlock.mGradientDrawable = gradientDrawable;
        laneBlock.getLaneBlockTextInfo().setText(text);
        laneBlock.setWillNotDraw(false);
        laneBlock.invalidate();
    }

    /**
     * Copies border, fill and text settings from a LaneBlockInfo onto an existing block. The
     * block's additional info and the lane's stored LaneBlockInfo list are left unchanged.
     */
    public  void updateLaneBlock(String laneNo, int blockNo , SelectChassisLaneLogics.LaneBlockInfo gradientDrawable){
        try{
            LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(laneNo , blockNo , gradientDrawable)));
            SelectChassisLaneLogics.LaneBlock laneBlock = getLaneBlock(laneNo,blockNo);

            laneBlock.getStroke().setColor(gradientDrawable.getStrokeColor());
            laneBlock.getStroke().setLineWidth(gradientDrawable.getLineWidth());

            laneBlock.getShapeInfo().setColor(gradientDrawable.getColor());

            laneBlock.getLaneBlockTextInfo().setText(gradientDrawable.getText());
            laneBlock.getLaneBlockTextInfo().setColor(gradientDrawable.getTextColor());

            laneBlock.getLaneBlockTextInfo().setTextSize(gradientDrawable.getTextSize());
            laneBlock.getLaneBlockTextInfo().setStyle(gradientDrawable.getTextStyle());
            laneBlock.getLaneBlockTextInfo().setStrokeWidth(gradientDrawable.getTextStrokeWidth());
            // Text offsets are copied as well, so this overload can move text within the block.
            // addLaneNormal never sets them, leaving the defaults of 20 and 30.
            laneBlock.getLaneBlockTextInfo().setX(gradientDrawable.getTextX());
            laneBlock.getLaneBlockTextInfo().setY(gradientDrawable.getTextY());

            laneBlock.setWillNotDraw(false);
            laneBlock.invalidate();
        }finally {
            LoggingUtil.MethodLog(false);
        }
    }
    /**
     * Builds a LabelBlock for the lane number from its LaneNoInfo and adds it to the container.
     */
    private void setLaneNo(LaneNoInfo laneNoInfo){
        try {
            LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(laneNoInfo)));

            SelectChassisLaneLogics.LaneBlockTextInfo laneBlockTextInfo = new SelectChassisLaneLogics.LaneBlockTextInfo();
            laneBlockTextInfo.setText(laneNoInfo.getLaneNo());
            laneBlockTextInfo.setX(laneNoInfo.getX());
            laneBlockTextInfo.setY(laneNoInfo.getY());
            laneBlockTextInfo.setStyle(laneNoInfo.getStyle());
            laneBlockTextInfo.setColor(laneNoInfo.getColor());
            laneBlockTextInfo.setStrokeWidth(laneNoInfo.getTextSize());


            LabelBlock blockInfo = new LabelBlock(mHost);

            blockInfo.setLaneBlockTextInfo(laneBlockTextInfo);
            // No reference to the label is kept, so it cannot be changed later through this class.
            mDrawView.addView(blockInfo);
        }finally {
            LoggingUtil.MethodLog(false);
        }


    }


    public  LaneBlock getLaneBlock(String laneNo, int blockNo)  {

        for( int cnt = 0 ; cnt < mLaneList.size(); cnt ++)
        {
            // Lanes without LaneInfo, or without lane-number info, are skipped rather than
            // stopping the search.
            LaneInfo laneInfo = mLaneList.get(cnt).getLaneInfo();
            if (laneInfo == null)            {
                continue;

            }
            LaneNoInfo laneNoInfo = laneInfo.getLaneNoInfo();
            if (laneNoInfo == null){
                continue;
            }

            // The first lane with a matching number wins, so a later lane with the same number is
            // never found.
            if (laneNoInfo.getLaneNo().equals( laneNo) ){
                // Block 3 is read at index 2; a block number outside the lane's blocks throws
                // IndexOutOfBoundsException.
                return mLaneList.get(cnt).getLaneBlocks().get(blockNo-1);
            }
        }
        // Returns null when no registered lane has this number.
        return null;

    }


    public  LaneBlockInfo getLaneBlockInfo(String laneNo, int blockNo)  {
        for( int cnt = 0 ; cnt < mLaneList.size(); cnt ++)
        {
            LaneInfo laneInfo = mLaneList.get(cnt).getLaneInfo();
            if (laneInfo == null)            {
                continue;

            }
            LaneNoInfo laneNoInfo = laneInfo.getLaneNoInfo();
            if (laneNoInfo == null){
                continue;
            }

            if (laneNoInfo.getLaneNo().equals( laneNo) ){
                // Returns the stored object itself. Changing it alters the lane's data but not the
                // drawn block until an updateLaneBlock call copies the values over.
                LaneBlockInfo laneBlockInfo = mLaneList.get(cnt).getLaneInfo().getmLaneBlockInfoList().get(blockNo-1);
                return laneBlockInfo;
            }
        }
        return null;


    }

    /**
     * Builds the two-line block text: kind A, alias B and spec C give "A", a newline, then
     * "(B/C)".
     */
    public String getChassisConnectionText(String chassisKind, String chassisAlias, String ChassisSpec   ){
        StringBuilder string = new StringBuilder();

        // シャシー種別なし
        if (StringUtil.isBlank( chassisKind ) ){
            return "";
        }

        string.append(chassisKind);
        // LaneBlock.setText splits on this newline, so the kind and the bracketed part draw as
        // separate lines one text size apart.
        string.append("\n");
        string.append("(");
        // StringBuilder appends a null alias or spec as the text null.
        string.append (chassisAlias);
        string.append("/");
        string.append(ChassisSpec);
        string.append(")");

        return string.toString();
    }


    /**
     * Does nothing; block clicks go to the onClickListener field, not to this method.
     */
    @Override
    public void onClick(View view) {

    }
}
