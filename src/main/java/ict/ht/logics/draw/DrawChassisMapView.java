/*
 * Draws one map cell as a custom View: a rectangle filled with m_bkColor and outlined in black, or
 * in red with a 3-pixel stroke while selected, with the m_ChaNo string centred and m_ChaSiz on the
 * line below it. Callers set the area with setRect, then text, colour and selection; onDraw paints
 * the rectangle first and the text over it, using the single shared m_pant for both. A touch whose
 * point falls inside m_rect posts the stored click listener to the view's message queue. setRect
 * must be called before the view is drawn or touched, because m_rect starts as null and is read
 * without a check.
 */
package ict.ht.logics.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Map用Viewの親クラス
 */
public class DrawChassisMapView extends View {

    public boolean isHorizontal = true;                // 自身が横向きにあるか否か
    /**
     * Used both for drawing and for hit-testing, in the view's local coordinates, since the canvas
     * and MotionEvent getX/getY both use them.
     */
    protected Rect                          m_rect = null;					// 描画領域
    protected String                        m_ChaNo = "";					// 車番文字列
    protected String                        m_ChaSiz = "";					// ｻｲｽﾞ文字列
    protected int                           m_bkColor = 0;					// 背景色
    /**
     * Kept separately from View's own selected state, because setSelected below does not call
     * super.
     */
    protected boolean                       m_isSelecetd = false;			// 選択状態か
    /**
     * Shared by every draw step; each step sets the style, colour and stroke width it needs,
     * because earlier steps leave their settings on it.
     */
    protected Paint                         m_pant = new Paint();			// ペイント

    // 車輪止めか否か
    protected boolean m_onChassis = false;

    // クリック処理のイベント
    protected OnClickListener m_clickListener;


    public DrawChassisMapView(Context context )
    {
        super(context);
    }

    /**
     * クリック時のイベントを設定
     *
     * @param listener
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Stored here rather than passed to View, so View's own click handling never sees the
        // listener; it is invoked only from the runnable posted in dispatchTouchEvent.
        m_clickListener = listener;
    }

    /**
     * 車輪止めフラグを設定
     *
     * @param flg
     */
    public void setIsOnChaasis(boolean flg) {
        m_onChassis = flg;
    }

    /**
     * タッチ座標が描画領域内ならクリックイベントを発行
     *
     * @param ev
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Bounds are inclusive on all four edges, and every MotionEvent in range posts one
        // listener call whatever its action, so a tap delivered as a down and an up event inside
        // the rectangle posts two calls.
        float px = ev.getX();
        float py = ev.getY();

        // クリック座標が範囲内か
        if( (m_rect.left <= px && px <= m_rect.right) &&
                (m_rect.top <= py && py <= m_rect.bottom) ) {
            // 処理が1周した後に実装したい処理が実行されるようにする
            post(
                    // UIスレッドで実行されます
                    new Runnable() {
                        @Override
                        public void run() {
                            // Checked when the runnable runs, not when it is posted, so a listener
                            // cleared in between is not called.
                            if( m_clickListener != null ) {
                                m_clickListener.onClick(DrawChassisMapView.this);
                            }
                        }
                    }
            );
        }

        // The event always goes on to View's normal dispatch, whether or not it hit the rectangle.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stores the reference as given and does not invalidate; later changes to the same Rect object
     * affect both drawing and hit-testing.
     */
    public void setRect(Rect rect)
    {
        m_rect = rect;
    }
    public void setBackColor( int color )
    {
        // Does not invalidate; the new colour shows at the next redraw, such as the one
        // setSelected requests.
        m_bkColor = color;
    }

    /**
     * テキストを設定
     * @param chano				車番
     * @param chasiz			ｻｲｽﾞ
     */
    public void setText( String chano, String chasiz ) {
        // Neither string may be null, because onDrawText calls length() on both.
        m_ChaNo = chano;
        m_ChaSiz = chasiz;
    }

    /**
     * 選択状態に設定
     * @param isSelected			選択状態
     */
    @Override
    public void setSelected(boolean isSelected){
        m_isSelecetd = isSelected;
        // Requests a redraw so the border switches between red and black at once.
        invalidate();
    }

    /**
     * 選択状態か
     *
     * @return			選択状態
     */
    public boolean getSelected(){
        return m_isSelecetd;
    }

    // onDrawをOverrideする
    @Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw( canvas );
        // Rectangle first, then text, so the text is painted over the fill.
        onDrawRect( canvas );
        onDrawText( canvas );
    }

    protected void onDrawRect( Canvas canvas )
    {
        //****************************
        //	面の描画
        //****************************
        m_pant.setStyle( Paint.Style.FILL );
        m_pant.setColor( m_bkColor );

        // Resets the width left at 3 by a selected draw, so an unselected border is drawn again as
        // a hairline (stroke width 0).
        m_pant.setStrokeWidth(0);
        canvas.drawRect(m_rect, m_pant);

        //****************************
        //	線の描画
        //****************************
        m_pant.setStyle( Paint.Style.STROKE );
        if (m_isSelecetd) {
            m_pant.setColor( Color.RED );
            m_pant.setStrokeWidth( 3 );
        } else {
            m_pant.setColor(Color.BLACK);
        }
        canvas.drawRect( m_rect, m_pant );
    }
    protected void onDrawText( Canvas canvas )
    {
        // Default text size is 10; a string gets a smaller size only when the rectangle is
        // narrower than 10 pixels per character.
        float i_chano_fontsize = 10;
        float i_chasiz_fontsize = 10;

        //****************************
        //	文字のｻｲｽﾞと配置座標を計算
        //****************************
        int chano_len = m_ChaNo.length();
        int chasiz_len = m_ChaSiz.length();
        // 枠サイズから車番の文字ｻｲｽﾞを計算
        if( ((m_rect.right - m_rect.left) < (10*chano_len)) )
        {
            // Integer division happens before the +2: width 60 with an 8-character number gives
            // 60/8 = 7, so size 9. An empty string never reaches this line for non-negative
            // widths, since 10*0 = 0 is not greater than the width.
            i_chano_fontsize = (float)((m_rect.right - m_rect.left)/chano_len) + 2;
        }

        // 枠サイズからｻｲｽﾞの文字ｻｲｽﾞを計算
        if( ((m_rect.right - m_rect.left) < (10*chasiz_len)) )
        {
            i_chasiz_fontsize = (float)((m_rect.right - m_rect.left)/chasiz_len) + 2;
        }

        //****************************
        //	文字の描画
        //****************************
        m_pant.setStyle( Paint.Style.STROKE );
        m_pant.setColor( Color.BLACK );
        m_pant.setStrokeWidth(0);
        // Centre alignment makes drawText treat _x as the horizontal middle of each string.
        m_pant.setTextAlign( Paint.Align.CENTER );		// 中央寄せ

        float _x = m_rect.left ;
        float _y = m_rect.top ;

        // 描画領域の中心座標
        _x += (int)((m_rect.right - m_rect.left)/2);
        // The number's baseline sits at the vertical centre, so the number appears just above the
        // middle; the size string's baseline is one number-font height lower.
        _y += (int)((m_rect.bottom - m_rect.top)/2);

        // 車番を中心に、その下にｻｲｽﾞを描画
        m_pant.setTextSize( i_chano_fontsize );
        canvas.drawText( m_ChaNo, _x, _y, m_pant );

        m_pant.setTextSize( i_chasiz_fontsize );
        canvas.drawText( m_ChaSiz, _x, (_y + i_chano_fontsize), m_pant );
    }

}
