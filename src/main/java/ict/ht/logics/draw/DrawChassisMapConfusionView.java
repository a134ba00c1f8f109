/*
 * Custom View that paints one rectangular cell: a filled background, a border that turns red and
 * thicker when selected, and centred text shrunk to fit the cell width. The caller must call
 * setRect before the view is drawn or touched, because m_rect starts null and both onDraw and
 * dispatchTouchEvent read it. setBackColor and setText only store their values and do not redraw,
 * while setSelected redraws at once. Touches that land inside the cell become calls to the
 * listener given to setOnClickListener.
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

public class DrawChassisMapConfusionView extends View {

    protected View.OnClickListener m_clickListener; // ‚ÄƒCƒxƒ“ƒgƒŠƒXƒiˆ—•Ï”
    protected boolean m_isSelecetd; //¬“ûó‘ƒtƒ‰ƒO
    public boolean isHorizontal = true; // s“EŒvƒtƒ‰ƒOˆø”(true:—
    protected Rect m_rect = null; // ‚”’i”Ì‚¿‹æ‰î¬“ûƒGƒŠƒA
    protected String m_Text = ""; // Ž”’i”ƒe[ƒuƒ‹•¶Žš—ñˆø”
    protected int m_bkColor = 0; // ‚”’i”Ì‚¿‹æ‰î”wŒiF
    protected Paint m_pant = new Paint();  // ƒyƒCƒ“ƒgŽæ“¾

    //*****************************************************************
    //@\ Ý’è‚µ‚½’iLƒtƒ‰ƒO‚ðŽæ“¾
    //@@@Œ³‚Æ‚È‚éViewƒNƒ‰ƒX.getSelected‚Æ‚µ‚Ä—˜—p
    //*****************************************************************
	public DrawChassisMapConfusionView(Context context) {
        super(context);
		m_isSelecetd = false;
	}
	@Override
	public void setSelected(boolean isSelected) {
		m_isSelecetd = isSelected;
		// invalidate schedules onDraw, so the border colour follows the new state; without it the
		// change would show only at the next redraw.
		invalidate();
	}
	public boolean getSelected() {
		return m_isSelecetd;
	}

    //****************************************************
    //@\	‚±‚ê‚ªClick‚³‚ê‚½‚Æ‚«‚Ìˆ—
    //@@@@Œ³‚Æ‚È‚éViewƒNƒ‰ƒX.setOnClickListener‚Æ‚µ‚Ä—˜—p
    //****************************************************
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The listener is kept in m_clickListener and super is not called, so the View's own click
        // handling never receives it. It is fired only from dispatchTouchEvent.
        m_clickListener = onClickListener;
    }
	
    //****************************************************
    //@\	Ú“®ƒCƒxƒ“ƒg‚ÌON/OFF”»’è[_TouchListener(override)
    //****************************************************
	@Override
	public boolean dispatchTouchEvent(MotionEvent e){

    	// Å‰‚Éco‚‚A‚»‚Ì‚¿Ú”‚Ì•Ï”
		float curr_x = 0;
		float curr_y = 0;
		
        // ˆÚ“®ƒCƒxƒ“ƒg‚É‚æ‚ç”^Œø‚È”ÍˆÍ‚É—ˆ‚Ä‚¢‚é‚©‚ÎŠm”F[
        curr_x = e.getX();
        curr_y = e.getY();
        // Points on the edges count as inside. Each event inside the area posts one onClick call,
        // whatever its action, so a tap whose down and up events both fall inside calls the
        // listener twice. The event is then passed to super unchanged.
        if (m_rect.left <= curr_x && curr_x <= m_rect.right &&
        	m_rect.top  <= curr_y && curr_y <= m_rect.bottom) {

	        // ‚±‚êˆÈ~ˆ—‚Í–Ê“|‚È‚Ì‚ÅHandler”­”s‚É‚·‚é
			this.post(new Runnable() {
	            // post runs this callback later on the UI thread, after the dispatch returns. The
	            // null check covers a listener that was never set.
	            @Override
	            public void run() {
		            if (m_clickListener != null)
		            	m_clickListener.onClick(DrawChassisMapConfusionView.this);
	            }
	        });
		}
        return super.dispatchTouchEvent(e);
    }

    //****************************************************
    //@\  ‚BŽ”‚¤˜g‚Ìˆæw’è
    //****************************************************
    public void setRect(Rect rect) {
    	m_rect = rect;
    }


    //****************************************************
    //@\  ‚C”wŒi“h‚è‚Â‚Ô‚µF
    //****************************************************
    public void setBackColor(int color) {
    	m_bkColor = color;
    }


    //****************************************************
    //@\  ‚DƒpƒŒƒbƒg‚Ì•\Ž¦Ž”’i”
    //****************************************************
    public void setText(String text) {
        m_Text = text;
    }


    //****************************************************
    //@\ ŽžŠÔŠ×‚é­“®ŽžŽÀss‚³‚ê‚éŠÖ”
    //***************************************************
    @Override
    protected void onDraw(Canvas canvas) {
    	super.onDraw(canvas);
		onDrawRect(canvas);
		onDrawText(canvas);
    }


    //****************************************************
    //@\  Ž”’i”‚Ì‚¿‹æ‰î‚Ì•`‰æ
    //****************************************************
    protected void onDrawRect(Canvas canvas) {
		// “hˆèˆ¬¬
		m_pant.setStyle(Paint.Style.FILL);
		
		// “h‚è‚Â‚Ô‚µF
		m_pant.setColor(m_bkColor);
		
		// ö
		m_pant.setStrokeWidth(0);
		canvas.drawRect(m_rect, m_pant);

	
		// ˆø‚«ˆÍ‚¢
		m_pant.setStyle(Paint.Style.STROKE);

		// F@—LŒø(¬“û),–¢—LŒø
		if(m_isSelecetd){
			m_pant.setColor(Color.RED);
			m_pant.setStrokeWidth(3);
		}else{
			// The stroke width stays at the 0 set before the fill, which gives a hairline border.
			// Only the selected branch widens it to 3, and the next draw resets it.
			m_pant.setColor(Color.BLACK);
		}
		canvas.drawRect(m_rect, m_pant);
    }


    //****************************************************
    //@\  Ž”’i”‚Ì•\Ž¦
    //****************************************************
    protected void onDrawText(Canvas canvas) {
		// ‚DƒpƒŒƒbƒg‚Ì–Ú“`”•\Ž¦
    	// eŠÛ‚Ì‰¡•Ì‚¿‚ÉŽû‚Ü‚é•¶Žš”‚ÉŠÛ‚ß‚é
        int strSize = 10;
        // The text size starts at 10 and drops to width / length (integer division) when ten
        // pixels per character would overflow. For example, a width of 50 with 8 characters gives
        // 80 > 50, so the size becomes 6. An empty text keeps size 10, because the condition is
        // then false for any non-negative width.
        if ((m_rect.right - m_rect.left) < m_Text.length() * strSize) {
    		// ‹l‚ß‚ÍŽcŽ·•Ó‚Ì’·‚³ / °24ƒZƒ‹iŒ»ÝB“Ósh”BDA­¦»Þ×°“à•”ŒÅ’è—Ìˆæj
            strSize = (m_rect.right - m_rect.left) / m_Text.length();
        }

		m_pant.setStyle(Paint.Style.STROKE);
		m_pant.setColor(Color.BLACK);
		m_pant.setStrokeWidth(0);

    	// ƒTƒCƒY
		m_pant.setTextSize(strSize);


    	// ˆÊ’u
        m_pant.setTextAlign(Paint.Align.CENTER);
        // Centre alignment puts x at the middle of the rect. y is the baseline, set half the text
        // size below the vertical middle so the glyphs sit roughly centred: top 0, bottom 40 and
        // size 6 give y = 20 + 3.0 = 23.0.
        canvas.drawText(m_Text,
        		m_rect.left + ((m_rect.right - m_rect.left) / 2),
        		m_rect.top + ((m_rect.bottom - m_rect.top) / 2) + (strSize / 2.0F),
        		m_pant);
    }
}
