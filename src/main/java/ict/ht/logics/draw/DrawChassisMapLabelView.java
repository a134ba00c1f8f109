/*
 * Custom View that draws a single text label at the top-left corner of a given rectangle. setRect
 * and setText only store their values, so a redraw is needed before changes show. setRect must be
 * called before the first draw, because m_rect starts null and onDraw reads it.
 */
package ict.ht.logics.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class DrawChassisMapLabelView extends View {

	protected Rect m_rect = null; //ƒ‰ƒxƒ‹Ì‚¿‹æ‰î¬“ûƒGƒŠƒA
	protected String m_label = ""; //ƒ‰ƒxƒ‹•¶Žš—ñˆø”
	protected int m_bkColor = 0; //ƒ‰ƒxƒ‹Ì‚¿‹æ‰î”wŒiF
	protected Paint m_pant = new Paint(); //ƒyƒCƒ“ƒgŽæ“¾
	public boolean isHorizontal = true; // s“EŒvƒtƒ‰ƒOˆø”(true:—

	public DrawChassisMapLabelView(Context context) {
		super(context);
	}

	//****************************************************
	//@\  ‚AƒZƒ‹ƒ‰ƒxƒ‹‚Ìˆæw’èàœü
	//****************************************************
	public void setRect(Rect rect) {
		m_rect = rect;
	}

	//****************************************************
	//@\  ‚BƒZƒ‹‚Ì”wŒi‚Ì‚Â‚Ô‚µF
	//****************************************************
	public void setBackColor(int color) {
		m_bkColor = color;
	}


	//****************************************************
	//@\  ‚CƒZƒ‹ƒ‰ƒxƒ‹•¶Žš—ñ‚Ìß’è
	//****************************************************
	public void setText(String label) {
		m_label = label;
	}


	//****************************************************
	//@\ ŽžŠÔŠ×‚é­“®ŽžŽÀss‚³‚ê‚éŠÖ”
	//****************************************************
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		onDrawText(canvas);
	}


	//****************************************************
	//@\  ƒZƒ‹Ì‚¿‹æ‰î‚Ìƒ‰ƒbƒ‹•`‰æ
	//****************************************************
	protected void onDrawText(Canvas canvas) {
		m_pant.setStyle(Paint.Style.STROKE);
		m_pant.setColor(Color.BLACK);

		// drawText treats y as the baseline, so with the Paint's default left alignment the text
		// starts at the rect's left edge and rises above its top edge rather than sitting inside
		// it. The Paint's default text size applies, since none is set.
		canvas.drawText(m_label, m_rect.left, m_rect.top, m_pant);
	}
}
