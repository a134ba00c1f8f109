/*
 * Builds the display rows for the work-instruction screen from a received work record, and the
 * rows for the reserved-work list from a web service response. getWorkInspectionData picks one of
 * two builders by mode. Each builder appends rows in a fixed screen order: work date, title,
 * identifiers, separator lines, the place list from getWorkPlaceList, remarks, and the container
 * list from getContList. The row factories give every row black text and a font size read from
 * dimension resources. All members are static and keep no state, so calls need no order.
 */
package ict.ht.util;

import android.content.Context;

import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.core.util.WebserviceUtil;
import ict.ht.constant.HTConstant;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.WorkInstractionDataRow;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvDataWorkCont;
import ict.ht.dto.table.RcvDataWorkRemark;
import ict.ht.dto.webservice.data.WorkdataListRow;
import ict.ht.dto.webservice.response.ReqReservationWorkResponse;
import ict.ht.progjob.JobConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class DisplayUtil {

	/**
	 * getDimension returns pixels, and dividing by scaledDensity turns that into scaled units. The
	 * int cast then truncates the result. For example, 24px with a scaledDensity of 1.5 gives 16,
	 * and 25px gives 16 as well.
	 */
	protected static int getFontSize(Context context,
			int id) {
		return (int)(context.getResources().getDimension(id) /
				context.getResources().getDisplayMetrics().scaledDensity);
	}

	/**
	 * The three row factories differ only in the font dimension they use: default, large or title.
	 * Each comes in two overloads, one with a layer argument and one without it. Callers pass
	 * either a real layer or a ROWKIND constant through that same int.
	 */
	protected static WorkInstractionDataRow getDataRowDef(Context context,
			String key, String value) {
		return new WorkInstractionDataRow(key, value, 0xff000000,
				getFontSize(context, R.dimen.text_size_work_inspection_default));
	}

	protected static WorkInstractionDataRow getDataRowDef(Context context,
			String key, String value, int layer) {
		return new WorkInstractionDataRow(key, value, 0xff000000,
				getFontSize(context, R.dimen.text_size_work_inspection_default), layer);
	}

	protected static WorkInstractionDataRow getDataRowBig(Context context,
			String key, String value) {
		return new WorkInstractionDataRow(key, value, 0xff000000,
				getFontSize(context, R.dimen.text_size_work_inspection_large));
	}

	protected static WorkInstractionDataRow getDataRowBig(Context context,
			String key, String value, int layer) {
		return new WorkInstractionDataRow(key, value, 0xff000000,
				getFontSize(context, R.dimen.text_size_work_inspection_large), layer);
	}

	protected static WorkInstractionDataRow getDataRowTtl(Context context,
			String key, String value) {
		return new WorkInstractionDataRow(key, value, 0xff000000,
				getFontSize(context, R.dimen.text_size_work_inspection_title));
	}

	protected static WorkInstractionDataRow getDataRowTtl(Context context,
			String key, String value, int layer) {
		return new WorkInstractionDataRow(key, value, 0xff000000,
				getFontSize(context, R.dimen.text_size_work_inspection_title), layer);
	}

	/**
	 * 作業指示の内容の作成
	 * 
	 * @param context
	 * @param xikind
	 * @param work
	 * @param conts
	 * @param remarks
	 * @return
	 */
	public static List<WorkInstractionDataRow> getWorkInspectionData(Context context,
			String xikind, RcvDataWork work, List<RcvDataWorkCont> conts, List<RcvDataWorkRemark> remarks) {
		try {
			// The entry log is paired with the exit log in finally, so the exit is logged even on
			// the early null return or an exception.
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(xikind, work, conts, remarks)));

			// パラメータチェック
			if (work == null) return null;

			// A null work has already returned null, not an empty list, so callers must handle
			// null. A null xikind would throw here. Any mode other than HTMODE_RYOSO goes to the
			// ICT builder.
			if (xikind.equals(HTConstant.HTMODE_RYOSO))	return getWorkInspectionDataRyoso(context, work, conts, remarks);
			return getWorkInspectionDataICT(context, work, conts, remarks);

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * 作業指示の内容の作成(料総用)
	 * 
	 * @param context
	 * @param work
	 * @param conts
	 * @param remarks
	 * @return
	 */
	public static List<WorkInstractionDataRow> getWorkInspectionDataRyoso(Context context,
			RcvDataWork work, List<RcvDataWorkCont> conts, List<RcvDataWorkRemark> remarks) {
		// Rows are added in screen order, so moving an add call moves that field on the screen.
		List<WorkInstractionDataRow> list = new ArrayList<WorkInstractionDataRow>();

		// 作業日
		if (!StringUtil.isBlank(work.getInsWorkDate())) {
			String workDate = DateTimeUtil.transformDispDelimiter(work.getInsWorkDate());
			// The date is the row's key and the value is empty. The row is added only when the
			// date is not blank, so the title may be the first row.
			list.add(getDataRowBig(context, workDate, "", WorkInstractionDataRow.ROWKIND_TIME));
		}

		// タイトル
		list.add(getDataRowTtl(context, getWorkInspectionTitle(work.getXikind()), "", WorkInstractionDataRow.ROWKIND_TITLE));

		// 手配No.
		list.add(getDataRowBig(context, "手配No.", work.getInstno()));
		// 作業依頼No.
		list.add(getDataRowBig(context, "作業依頼No.", work.getWorkno(), WorkInstractionDataRow.ROWKIND_BOLD));

		// 線
		list.add(getWorkInspectionLineData(context));

		// 作業場所
		list.addAll(getWorkPlaceList(context, HTConstant.HTMODE_RYOSO, work));

		// 指定日時(料総用)
		list.add(getDataRowBig(context, "指定日時", work.getSpecidate()));

		// 線
		list.add(getWorkInspectionLineData(context));

		// コンテナ情報
		list.add(getDataRowBig(context, "コンテナNo.",
				work.getContno() + (WebserviceUtil.isRepresentative(work.getSpec())?"(代)":""), WorkInstractionDataRow.ROWKIND_BOLD));	// 代表コンテナの場合は表記をつける
		list.add(getDataRowBig(context, "搬出No.", work.getOutno(), WorkInstractionDataRow.ROWKIND_BOLD));
		// Size and type share one row as "size/type". For example, 40 and HC show as "40/HC".
		list.add(getDataRowBig(context, "サイズ/タイプ", work.getContsiz() + "/" + work.getConttyp()));
		list.add(getDataRowBig(context, "シールNo.", work.getSealno()));
		list.add(getDataRowBig(context, "F/E区分", WebserviceUtil.getFullEmptyString(work.getFullempty())));
		list.add(getDataRowBig(context, "本船名", work.getVslname()));
		list.add(getDataRowBig(context, "Voyage No.", work.getVoyno()));
		list.add(getDataRowBig(context, "海貨業者", work.getSeacompnm()));

		// B/L BookingNo.（BookingNo.が無ければB/L No.）
		if (!StringUtil.isBlank(work.getBookno())) {
			// The Booking No. is preferred, and the B/L No. is shown under the same label only
			// when the Booking No. is blank. So this row is always present.
			list.add(getDataRowBig(context, "B/L BookingNo.", work.getBookno()));
		} else {
			list.add(getDataRowBig(context, "B/L BookingNo.", work.getBlno()));
		}

		list.add(getDataRowBig(context, "Free Time", work.getFreetime()));
		list.add(getDataRowBig(context, "CY Cut ", work.getCYCut()));
		list.add(getDataRowBig(context, "陸揚港/仕向地", work.getDischportnm()+"/"+work.getDestnm()));
		list.add(getDataRowBig(context, "シャーシNo.", work.getChano()));
		list.add(getDataRowBig(context, "品名", work.getHinname()));

		// リマーク
		if (remarks == null || remarks.size() == 0) {
			// The first remark carries the label. Each further remark gets a blank key so it reads
			// as a continuation line. With no remarks, a single empty labelled row is still shown.
			list.add(getDataRowBig(context, "リマーク", ""));
		} else {
			list.add(getDataRowBig(context, "リマーク", remarks.get(0).getRemark()));
			for (int i = 1; i < remarks.size(); i++) {
				list.add(getDataRowBig(context, "", remarks.get(i).getRemark()));
			}
		}

		// コンテナリスト
		list.addAll(getContList(context, work, conts));

		// The container rows from getContList come last and may be empty.
		return list;
	}

	/**
	 * 作業指示の内容の作成(ＩＣＴ用)
	 * 
	 * @param context
	 * @param work
	 * @param conts
	 * @param remarks
	 * @return
	 */
	public static List<WorkInstractionDataRow> getWorkInspectionDataICT(Context context,
			RcvDataWork work, List<RcvDataWorkCont> conts, List<RcvDataWorkRemark> remarks) {
		List<WorkInstractionDataRow> list = new ArrayList<WorkInstractionDataRow>();
		// The exit log pair is the call at the end of this method, and it is written only when the
		// method returns normally.
		LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(work, conts, remarks)));

		// 作業日
		if (!StringUtil.isBlank(work.getInsWorkDate())) {
			String workDate = DateTimeUtil.transformDispDelimiter(work.getInsWorkDate());
			list.add(getDataRowBig(context, workDate, "", WorkInstractionDataRow.ROWKIND_TIME));
		}

		// タイトル
		list.add(getDataRowTtl(context, getWorkInspectionTitle(work.getXikind()), "", WorkInstractionDataRow.ROWKIND_TITLE));

		// 搬出No.
		list.add(getDataRowTtl(context, "搬出No.", work.getOutno(), WorkInstractionDataRow.ROWKIND_BOLD));
		// D/OLESS-ID
		list.add(getDataRowBig(context, "D/O LESS ID", work.getDOLessno(), WorkInstractionDataRow.ROWKIND_BOLD));
		// 指示No.
		list.add(getDataRowBig(context, "指示No.", work.getWorkno(), WorkInstractionDataRow.ROWKIND_BOLD));
		// 本船名
		list.add(getDataRowBig(context, "本船名", work.getVslname()));
		// Voyage
		list.add(getDataRowBig(context, "Voyage", work.getVoyno()));
		// 船社
		list.add(getDataRowBig(context, "船社", work.getLinenm()));
		// 荷主
		list.add(getDataRowBig(context, "荷主", work.getShipper()));
		// 海貨業者
		list.add(getDataRowBig(context, "海貨業者", work.getSeacompnm()));

		// BKG No
		if (!StringUtil.isBlank(work.getBookno())) {
			// Unlike the Ryoso layout, BKG No. and B/L No. are separate rows, and each one appears
			// only when its value is not blank.
			list.add(getDataRowBig(context, "BKG No.", work.getBookno()));
		}

		// B/L No
		if (!StringUtil.isBlank(work.getBlno())) {
			list.add(getDataRowBig(context, "B/L No.", work.getBlno()));
		}

		// 陸揚港
		list.add(getDataRowBig(context, "陸揚港", work.getDischportnm()));
		// 仕向地
		list.add(getDataRowBig(context, "仕向地", work.getDestnm()));

		// コンテナNo
		list.add(getDataRowBig(context, "コンテナNo.",
				work.getContno() + (WebserviceUtil.isRepresentative(work.getSpec())?"(代)":""), WorkInstractionDataRow.ROWKIND_BOLD));	// 代表コンテナの場合は表記をつける
		// シールNo.
		list.add(getDataRowBig(context, "シールNo.", work.getSealno()));

		// ティア WT
		list.add(getDataRowBig(context, "ティアＷＴ", work.getTierWT()));

		// サイズ/タイプ
		list.add(getDataRowBig(context, "サイズ/タイプ", work.getContsiz() + "/" + work.getConttyp()));
		// シャーシNo.
		list.add(getDataRowBig(context, "シャーシNo.", work.getChano()));
		// FE区分
		list.add(getDataRowBig(context, "FE区分", WebserviceUtil.getFullEmptyString(work.getFullempty())));
		// 品名
		list.add(getDataRowBig(context, "品名", work.getHinname()));
		// コンテナリマーク
		list.add(getDataRowBig(context, "コンテナリマーク", work.getContremarks()));
		// 前回切離
		list.add(getDataRowBig(context, "前回切離", work.getTumiokichargenm()));

		// 線
		list.add(getWorkInspectionLineData(context));

		// 作業場所
		list.addAll(getWorkPlaceList(context, HTConstant.HTMODE_ICT, work));

		// 指定日時(ICT用)
		list.add(getDataRowBig(context, "指定日時", work.getSpecidate()));

		// 線
		list.add(getWorkInspectionLineData(context));

		// CY CUT
		list.add(getDataRowBig(context, "CY CUT", work.getCYCut()));
		// CY OPEN
		list.add(getDataRowBig(context, "CY OPEN", work.getCYOpen()));
		// FREE TIME
		list.add(getDataRowBig(context, "FREE TIME", work.getFreetime()));

		// 手配No.
		list.add(getDataRowBig(context, "手配No.", work.getInstno()));

		// リマーク
		if (remarks == null) {
			// A null list and an empty list both give one empty labelled row. Otherwise the
			// remarks follow the same first-labelled, rest-blank-key pattern as the Ryoso builder.
			list.add(getDataRowBig(context, "リマーク", ""));
		} else {
			if (remarks.size() == 0) {
				list.add(getDataRowBig(context, "リマーク", ""));
			} else {
				list.add(getDataRowBig(context, "リマーク", remarks.get(0).getRemark()));
				for (int i=1; i<remarks.size(); i++) {
					list.add(getDataRowBig(context, "", remarks.get(i).getRemark()));
				}
			}
		}

		// 受注担当者
		list.add(getDataRowBig(context, "受注担当者", work.getChargenm()));

		// 無線No.
		HeadStatus headstatus = ModelsUtil.getCurrentHeadStatusMst(context);
		// The radio number comes from the current head status record. It is empty when there is no
		// such record or its number is null.
		list.add(getDataRowBig(context, "無線No.",
				headstatus == null || headstatus.getRadiono() == null ? "" : headstatus.getRadiono()));

		// コンテナリスト
		list.addAll(getContList(context, work, conts));

		LoggingUtil.MethodLog(false);
		return list;
	}

	/**
	 * 作業ポジション一覧情報
	 *
	 * @param context
	 * @param xikind
	 * @param work
	 * @return
	 */
	protected static List<WorkInstractionDataRow> getWorkPlaceList(Context context,
			String xikind, RcvDataWork work) {
		// The result holds one or more rows per named position. Positions inside the work range
		// are at layer 0 with the large font. Positions outside it are at layer 1, using the
		// default font and wrapped in the prefix and append brackets.
		List<WorkInstractionDataRow> list = new ArrayList<WorkInstractionDataRow>();

		String prefix = "";
		String append = "";

		// 各ポジションの表示名と補足表示名
		String[][] title = null;

		// ICT mode uses round brackets and single titles. Every other mode uses 【】 brackets and a
		// second, bracketed subtitle for some positions. Both tables have seven entries, in the
		// same order as the rows of strArray that have a name.
		if (xikind.equals(HTConstant.HTMODE_ICT)) {
			title = new String[][]{{"搬出地", null}, {"経由地1", null}, {"配達地1", null}, {"配達地2", null},
					{"配達地3", null}, {"経由地2", null}, {"搬入/返却地", null}};
			prefix = "(";
			append = ")";
		} else {
			title = new String[][]{{"ピック場所", "(搬出場所)"}, {"経由地1", null}, {"詰・出場所1", "(配達先1)"},
					{"詰・出場所2", "(配達先2)"}, {"詰・出場所3", "(配達先3)"}, {"経由地2", null},
					{"卸し場所", "(搬入返却地)"}};
			prefix = "【";
			append = "】";
		}

		// 車庫出発の場合は搬出地にレーンNo.を付ける
		boolean syakoSyuppatu = JobConstant.isSyakoSyuppatu(work);
		// On a garage departure, the lane number is added after the origin name, for example
		// "name(3)".
		String upposnm = syakoSyuppatu ? work.getUpposnm() + "(" + work.getLaneno() + ")" : work.getUpposnm();

		// The columns are: position code, title, subtitle, name, address and phone. The 60xx rows
		// never have a name, so they produce no output. They still take up indices, which keeps
		// the start and end range in code order.
		String[][] strArray = new String[][]{
				{"10", title[0][0], title[0][1],				upposnm,			null,				null},				// 搬出地
				{"6020", null, null,							null,			 	null,				null},				// 積置き
				{"20", title[1][0], title[1][1],				work.getKyposnm(),	null,				null},				// 経由地1
				{"6030", null, null,							null,			 	null,				null},				// 積置き
				{"30", title[2][0], title[2][1],				work.getToposnm1(),	work.getToposaddr1(),	work.getTopostelno1()},	// 詰・出場所1
				{"6031", null, null,							null,			 	null,				null},				// 積置き
				{"31", title[3][0], title[3][1],				work.getToposnm2(),	work.getToposaddr2(),	work.getTopostelno2()},	// 詰・出場所2
				{"6032", null, null,							null,			 	null,				null},				// 積置き
				{"32", title[4][0], title[4][1],				work.getToposnm3(),	work.getToposaddr3(),	work.getTopostelno3()},	// 詰・出場所3
				{"6040", null, null,							null,			 	null,				null},				// 積置き
				{"40", title[5][0], title[5][1],				work.getKyposnm2(),	null,				null},				// 経由地2
				{"6050", null, null,							null,			 	null,				null},				// 積置き
				{"50", title[6][0], title[6][1],				work.getRtnposnm(),	null,				null},				// 返却地
		};

		// ポジション番号取得
		int min = 0;
		// If no code matches, the range stays the whole table, so every position is shown at layer
		// 0.
		int max = strArray.length - 1;
		for (int i = 0; i < strArray.length; i++) {
			// The else-if means a row matching the start code never sets max. For example, start
			// "20" and end "32" give min=2 and max=8.
			if (work.getWkstplaceflg().equals(strArray[i][0])) {
				min = i;
			} else if (work.getWkedplaceflg().equals(strArray[i][0])) {
				max = i;
			}
		}

		// 積置き判定
		boolean tumioki = JobConstant.isTumioki(work.getTumiokiflg());
		// 積置きの場合さらに詳細なポジションチェック
		if (tumioki) {
			// The code "6010" has no row in the table, so the scan above left max at the last
			// index. This pass cuts the range at the origin, index 0. An end code of "6020" cuts
			// it at the first via point, index 2.
			for (int i = 0; i < strArray.length; i++) {
				// 経由地1で積置きの場合、経由地1で打ち止め
				if(strArray[i][0].equals("20") && work.getWkedplaceflg().equals("6020")) {
					max = i;
					break;
				// 搬出地で積置きの場合、搬出地で打ち止め
				} else if(strArray[i][0].equals("10") && work.getWkedplaceflg().equals("6010")) {
					max = i;
					break;
				}
			}
		}

		// 作業範囲内のポジションは階層0、範囲外は階層1で表示する
		for (int i = 0; i < strArray.length; i++) {
			// Only positions with a non-blank name produce rows. The subtitle, address, phone and
			// marker rows all hang off that name row and share its layer.
			if (!StringUtil.isBlank(strArray[i][3])) {
				// On a garage departure, the origin at index 0 always stays at layer 0. For
				// example, with min=2 and max=8, index 0 gives layer 0 and index 12 ("50") gives
				// layer 1.
				int layer = (min <= i && i <= max ||
						(syakoSyuppatu && (i == 0)) ? 0 : 1);
				list.add(getWorkPlaceList(context,
						prefix, append, strArray[i][1], strArray[i][3], layer));
				// The subtitle and the address share one row, which is added when either of them
				// is non-blank. The phone number gets its own row with a blank key.
				if (!StringUtil.isBlank(strArray[i][2]) || !StringUtil.isBlank(strArray[i][4])) {
					list.add(getWorkPlaceList(context,
							prefix, append, strArray[i][2], strArray[i][4], layer));
				}
				if (!StringUtil.isBlank(strArray[i][5])) {
					list.add(getWorkPlaceList(context,
							prefix, append, "", strArray[i][5], layer));
				}

				// 積置きは該当ポジションに"積置き"と記載を追加する
				if (tumioki) {
					// This uses the same test as the range cut above, so the "積置き" marker appears
					// on the position where the range now ends.
					if(strArray[i][0].equals("20") && work.getWkedplaceflg().equals("6020")) {
						list.add(getWorkPlaceList(context,
								prefix, append, "", "積置き", layer));
					} else if(strArray[i][0].equals("10") && work.getWkedplaceflg().equals("6010")) {
						list.add(getWorkPlaceList(context,
								prefix, append, "", "積置き", layer));
					}
				}
			}
		}

		return list;
	}

	/**
	 * コンテナリスト
	 * 
	 * @param context
	 * @param work
	 * @param conts
	 * @return
	 */
	protected static List<WorkInstractionDataRow> getContList(Context context,
			RcvDataWork work, List<RcvDataWorkCont> conts) {
		// The result is a separator, an order number, and then one row per container. With no
		// containers the result is empty, so no separator is shown either.
		List<WorkInstractionDataRow> list = new ArrayList<WorkInstractionDataRow>();

		if (conts == null || conts.size() <= 0) return list;

		// 詳細表示
		int layer = 0;

		// Spec判定
		if (!StringUtil.isBlank(work.getSpec()) && work.getSpec().equals("2")) {
			// 階層を深くする
			layer = 6;
			// When Spec is "2", the rows use layer 6 and the separator is passed ROWKIND_NON.
			// Otherwise the rows use layer 0 under a normal separator line.
			list.add(getWorkInspectionLineData(context, WorkInstractionDataRow.ROWKIND_NON));
		} else {
			list.add(getWorkInspectionLineData(context));
		}

		// 受注番号
		if (!StringUtil.isBlank(work.getWorkno()) && work.getWorkno().length() >= 7) {
			// Only the first 7 characters of the work number are shown. A number shorter than 7
			// characters gets no row at all, so substring cannot throw.
			list.add(getDataRowBig(context, "受注No.", work.getWorkno().substring(0, 7), layer));
		}

		// コンテナNo（代表コンテナ取得）
		list.add(getDataRowBig(context, "ｺﾝﾃﾅﾘｽﾄ", conts.get(0).getContnoary(), layer));

		// 代表コンテナ以外
		for (int i = 1; i < conts.size(); i++) {
			list.add(getDataRowBig(context, "", conts.get(i).getContnoary(), layer));
		}

		return list;
	}

	protected static WorkInstractionDataRow getWorkPlaceList(Context context,
			String prefix, String append, String key, String value, int layer) {
		// Layer 0 gives a large-font row as it is. Any other layer gets the default font, and each
		// non-blank key or value is wrapped in the brackets. For example, in ICT mode "経由地1"
		// becomes "(経由地1)".
		if (layer == 0) return getDataRowBig(context, key, value, layer);
		return getDataRowDef(context,
				(StringUtil.isBlank(key) ? key : prefix + key + append),
				(StringUtil.isBlank(value) ? value : prefix + value + append), layer);
	}

	protected static WorkInstractionDataRow getWorkInspectionLineData(Context context) {
		// The ROWKIND_LINE constant is passed through the layer parameter, the same way the row
		// factories take row kinds.
		return getWorkInspectionLineData(context, WorkInstractionDataRow.ROWKIND_LINE);
	}

	protected static WorkInstractionDataRow getWorkInspectionLineData(Context context, int layer) {
		// A separator is an ordinary large-font row whose key and value are runs of "=".
		return getDataRowBig(context, "=========", "======================", layer);
	}

	/**
	 * 事前指定作業リストの内容の作成
	 * 
	 * @param context
	 * @param xikind
	 * @param response
	 * @return
	 */
	public static List<WorkdataListRow> getReservationWorkList(Context context,
			String xikind, ReqReservationWorkResponse response) {
		try {
			// A null response returns null rather than an empty list, and the finally block still
			// logs the exit.
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(xikind, response, context)));

			if (response == null) return null;

			return getReservationWorkList(response);

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	private static List<WorkdataListRow> getReservationWorkList(ReqReservationWorkResponse response) {
		// The response holds parallel lists, and entry i of each list belongs to work i. The count
		// comes from worknum, so every list must have at least that many entries, or get() throws.
		WorkdataListRow row = null;
		List<WorkdataListRow> list = new ArrayList<WorkdataListRow>();

		int nwork = StringUtil.getIntForString(response.getWorknum());
		for (int i=0; i<nwork; i++) {
			row = new WorkdataListRow();
			row.setChecked(false);
			// The element type is an inner class, so each element is built through a new throwaway
			// WorkdataListRow instance rather than through row itself.
			row.setWorkdataListRowElementList(new ArrayList<WorkdataListRow.WorkdataListRowElement>());
			// 指示No
			row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
					"指示No.", response.getWorkno().get(i)));

			// The delivery count picks the layout below. A count of 1 gives one combined row. A
			// count of 2 or 3 gives an empty header row followed by numbered rows. Any other count
			// adds no delivery rows.
			int nTopos = StringUtil.getIntForString(response.getToposcnt().get(i));

			// When the first via point is set, it is shown in place of the pickup place, never
			// both.
			if (!StringUtil.isBlank(response.getKyposnm1().get(i))) {
				// 経由先
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"経由地", response.getKyposnm1().get(i)));
			} else {
				// 搬出先
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"搬出先(ピック場所)", response.getUpposnm().get(i)));
			}

			// 配達先
			if (nTopos == 1) {
				// 詰出場所
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"配達先(詰・出場所)",
						response.getToposnm1().get(i) + "/" + response.getToposaddr1().get(i) + "/" + response.getTopostelno1().get(i)));

			} else if (nTopos == 2) {
				// 詰出場所
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"配達先(詰・出場所)", ""));
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"配達先①",
						response.getToposnm1().get(i) + "/" + response.getToposaddr1().get(i) + "/" + response.getTopostelno1().get(i)));
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"配達先②",
						response.getToposnm2().get(i) + "/" + response.getToposaddr2().get(i) + "/" + response.getTopostelno2().get(i)));

			} else if (nTopos == 3) {
				// 詰出場所
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"配達先(詰・出場所)", ""));
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"配達先①",
						response.getToposnm1().get(i) + "/" + response.getToposaddr1().get(i) + "/" + response.getTopostelno1().get(i)));
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"配達先②",
						response.getToposnm2().get(i) + "/" + response.getToposaddr2().get(i) + "/" + response.getTopostelno2().get(i)));
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"配達先③",
						response.getToposnm3().get(i) + "/" + response.getToposaddr3().get(i) + "/" + response.getTopostelno3().get(i)));
			}

			// Likewise, a second via point replaces the return place.
			if (!StringUtil.isBlank(response.getKyposnm2().get(i))) {
				// 経由先
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"経由地", response.getKyposnm2().get(i)));

			} else {
				// 返却先
				row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
						"搬入返却地(卸し場所)", response.getRtnposnm().get(i)));
			}

			// 指定日時
			row.getWorkdataListRowElementList().add((new WorkdataListRow()).new WorkdataListRowElement(
					"指定日時", response.getSpecidate().get(i)));

			// Every row starts unchecked, and its elements are in the order added: instruction
			// number, start place, deliveries, end place, and specified date.
			list.add(row);
		}

		return list;
	}

	protected static String getWorkInspectionTitle(String xikind) {
		// A blank kind gives the plain title, the same as "C" or any unknown kind.
		if (StringUtil.isBlank(xikind)) return "作業依頼書";

		// Only "1", "2" and "A" get a qualified title. "C" falls through with the default case to
		// the plain title below.
		switch (xikind) {
		case "1":
			return "作業依頼書(輸出)";
		case "2":
			return "作業依頼書(輸入)";
		case "A":
			return "作業依頼書(空コン)";
		case "C":
		default:
			break;
		}

		return "作業依頼書";
	}
}
