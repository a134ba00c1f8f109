/*
 * Static helpers that each start one print or connect job by building a new CommonPrinter. Each
 * one sets the context, the printer address held by HTApplication and a connection-event constant
 * that tells the printer what to do once connected. Most also set the payload, then call execute
 * after every setter has run. Only printRcvDataWork loads its own data, through ModelsUtil by
 * process key. The other helpers take a record the caller already has.
 */
package ict.ht.util;

import android.content.Context;

import ict.ht.HTApplication;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HtMsgMst;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvDataWorkCont;
import ict.ht.dto.table.RcvDataWorkRemark;
import ict.ht.dto.table.RcvMessageMst;
import ict.ht.printer.CommonPrinter;

import java.util.List;

/**
 *		PrinterUtil
 */
public class PrinterUtil {


//	==================================================================================================
/**
 * 
 * 	Common Printer
 * 
 * 	Pairing
 *
 */
	public static void pairing(final Context context, final HTApplication htApp) {
		
		CommonPrinter paramPrinter;

		paramPrinter = new CommonPrinter();
        paramPrinter.setContext(context);
        paramPrinter.setPrinterAddress(htApp.getPrinterAddress());
        // Pairing sets the NON event, no print type and no data, so it only connects to the stored
        // address.
        paramPrinter.setConnectionEvent(
                CommonPrinter.CONNECTIONSUCCESS_NON);
		paramPrinter.execute();
		
	}



//	==================================================================================================
/**
 * 
 * 	Common Printer
 * 
 * 	printRcvDataWork
 *
 */
	public static void printRcvDataWork(final Context context, final HTApplication htApp, final String processKey) {
		
		CommonPrinter paramPrinter;
		RcvDataWork rcvDataWork;
		List<RcvDataWorkCont> rcvDataWorkCont;
		List<RcvDataWorkRemark> rcvDataWorkRemark;
		
		// The header record is required: if there is none for this key, nothing is printed and no
		// printer is created.
		rcvDataWork = ModelsUtil.getCurrentRcvDataWork(context, processKey);
		if ( rcvDataWork == null ) {
			return;
		}
		// The content and remark lists are read with the same process key, so all three parts
		// describe one job.
		rcvDataWorkCont = ModelsUtil.getCurrentRcvDataWorkCont(context, processKey);
		rcvDataWorkRemark = ModelsUtil.getCurrentRcvDataWorkRemark(context, processKey);

		paramPrinter = new CommonPrinter();
        paramPrinter.setContext(context);
        paramPrinter.setConnectionEvent(CommonPrinter.CONNECTIONSUCCESS_JOB);
        paramPrinter.setPrinterAddress(htApp.getPrinterAddress());
        // The print type comes from the application's current HT mode, so one job can print
        // differently per mode.
        paramPrinter.setPrintType(htApp.getHtmode());
        paramPrinter.setRcvDataWork(rcvDataWork);
        paramPrinter.setRcvDataWorkCont(rcvDataWorkCont);
        paramPrinter.setRcvDataWorkRemark(rcvDataWorkRemark);
		// The execute call comes last, so every setter has run before the printer job starts.
		paramPrinter.execute();
		
	}


//	==================================================================================================
/**
 * 
 * 	Common Printer
 * 
 * 	printRcvDataWork for Cancel
 *
 */
	public static void printWorkCancel(final Context context, final HTApplication htApp, final RcvDataWork rcvDataWork) {
		
		CommonPrinter paramPrinter;

		paramPrinter = new CommonPrinter();
        paramPrinter.setContext(context);
        // The cancel slip uses the CAN event and gets only the header record, with no content or
        // remark lists.
        paramPrinter.setConnectionEvent(CommonPrinter.CONNECTIONSUCCESS_CAN);
        paramPrinter.setPrinterAddress(htApp.getPrinterAddress());
        paramPrinter.setPrintType(htApp.getHtmode());
        paramPrinter.setRcvDataWork(rcvDataWork);
		paramPrinter.execute();
		
	}



//	==================================================================================================
/**
 * 
 * 	Common Printer
 * 
 * 	printMessage
 *
 */
	public static void printMessage(final Context context, final HTApplication htApp, final RcvMessageMst rcvMessageMst) {
		
		CommonPrinter paramPrinter;

		paramPrinter = new CommonPrinter();
        paramPrinter.setContext(context);
        paramPrinter.setConnectionEvent(CommonPrinter.CONNECTIONSUCCESS_MSG);
        paramPrinter.setPrinterAddress(htApp.getPrinterAddress());
        paramPrinter.setPrintType(htApp.getHtmode());
        // Both printMessage overloads use the MSG event and differ only in the setter that carries
        // the message record.
        paramPrinter.setRcvMessageMst(rcvMessageMst);
		paramPrinter.execute();
		
	}

//	==================================================================================================
/**
 * 
 * 	Common Printer
 * 
 * 	printMessage
 *
 */
	public static void printMessage(final Context context, final HTApplication htApp, final HtMsgMst htMsgMst) {
		
		CommonPrinter paramPrinter;

		paramPrinter = new CommonPrinter();
        paramPrinter.setContext(context);
        paramPrinter.setConnectionEvent(CommonPrinter.CONNECTIONSUCCESS_MSG);
        paramPrinter.setPrinterAddress(htApp.getPrinterAddress());
        paramPrinter.setPrintType(htApp.getHtmode());
        // Here an HtMsgMst goes through setSendDataMsg instead of setRcvMessageMst.
        paramPrinter.setSendDataMsg(htMsgMst);
		paramPrinter.execute();
		
	}

}
