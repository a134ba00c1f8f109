/*
 * Tests FileTransfer's put, get, multi-put, multi-get and get-by-prefix against an in-process
 * Apache FtpServer on loopback, and the result codes for a wrong password and for no server.
 * Before each test a temporary home with a pic folder is served to user ict with write permission.
 * transfer sets up a FileTransfer the way a caller does, runs it and returns the first code its
 * listener reports. Steps within a test build on each other: later gets read files that earlier
 * puts placed under pic.
 */
package ict.core.com.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ict.ht.AppTestBase;

/** J33: FTP transfers through FileTransfer against Apache FtpServer on a loopback port. */
public class FileTransferTest extends AppTestBase {

	private FtpServer server;
	private int port;
	private Path remote;
	private File local;
	private final List<Integer> results = new ArrayList<Integer>();

	@Before
	public void startFtpServer() throws Exception {
		Path home = Files.createTempDirectory("ftphome");
		remote = Files.createDirectories(home.resolve("pic"));
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		// Port 0 lets the system pick a free port; the real one is read back from the listener
		// after start.
		listener.setPort(0);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("ict");
		user.setPassword("secret");
		user.setHomeDirectory(home.toString());
		user.setAuthorities(List.of(new WritePermission()));
		factory.getUserManager().save(user);
		server = factory.createServer();
		server.start();
		port = factory.getListener("default").getPort();
		// Local files live in the app's files folder, and every local path in the tests is under
		// it.
		local = app.getFilesDir();
	}

	@After
	public void stopFtpServer() {
		server.stop();
	}

	/** Runs one transfer as a caller sets it up and returns what its listener was told. */
	private int transfer(int method, String passwd, int portNo, boolean passive, FileSetter files) throws IOException {
		// The listener only records the code; results is shared by every transfer in a test.
		FileTransfer ft = new FileTransfer(method, app, result -> results.add(result));
		ft.setServerAddr("127.0.0.1");
		ft.setServerPortNo(portNo);
		ft.setUserId("ict");
		ft.setPasswd(passwd);
		ft.setUsePassive(passive);
		ft.setRemotePath("/pic");
		files.set(ft);
		// Cleared just before execute so results.get(0) is the answer to this transfer and not to
		// an earlier one.
		results.clear();
		ft.execute();
		// waitUntil idles the main looper until the listener has been called, failing after 30 s.
		waitUntil(() -> !results.isEmpty());
		return results.get(0);
	}

	/**
	 * A functional interface of its own so the lambdas that set files may throw IOException.
	 */
	private interface FileSetter {
		void set(FileTransfer ft) throws IOException;
	}

	private static byte[] bytes(String text) {
		return text.getBytes();
	}

	@Test
	public void filesGoUpAndComeDownOneOrSeveralOrByPrefix() throws IOException {
		Files.write(new File(local, "up.txt").toPath(), bytes("up"));
		// Passive mode here; the next step uses active mode so that both data-connection
		// directions are covered.
		assertEquals(AsyncFtpTask.FTPRESULT_OK, transfer(AsyncFtpTask.METHOD_TYPE_PUT, "secret", port, true, ft -> {
			ft.setLocalFile(new File(local, "up.txt"));
			ft.setRemoteFile(new File("up.txt"));
		}));
		assertArrayEquals(bytes("up"), Files.readAllBytes(remote.resolve("up.txt")));

		// active mode: the server connects back to the terminal
		assertEquals(AsyncFtpTask.FTPRESULT_OK, transfer(AsyncFtpTask.METHOD_TYPE_GET, "secret", port, false, ft -> {
			ft.setLocalFile(new File(local, "down.txt"));
			ft.setRemoteFile(new File("up.txt"));
		}));
		assertArrayEquals(bytes("up"), Files.readAllBytes(new File(local, "down.txt").toPath()));

		Files.write(new File(local, "m1.txt").toPath(), bytes("m1"));
		Files.write(new File(local, "m2.txt").toPath(), bytes("m2"));
		// The remote names LOG_1.txt and LOG_2.txt are what the multi-get and prefix steps below
		// read.
		assertEquals(AsyncFtpTask.FTPRESULT_OK, transfer(AsyncFtpTask.METHOD_TYPE_MPUT, "secret", port, true, ft -> {
			ft.setLocalFiles(List.of(new File(local, "m1.txt"), new File(local, "m2.txt")));
			ft.setRemoteFiles(List.of(new File("LOG_1.txt"), new File("LOG_2.txt")));
		}));
		assertArrayEquals(bytes("m2"), Files.readAllBytes(remote.resolve("LOG_2.txt")));

		// Local and remote lists pair up by position: g1.txt gets LOG_1.txt ("m1") and g2.txt gets
		// up.txt ("up").
		assertEquals(AsyncFtpTask.FTPRESULT_OK, transfer(AsyncFtpTask.METHOD_TYPE_MGET, "secret", port, true, ft -> {
			ft.setLocalFiles(List.of(new File(local, "g1.txt"), new File(local, "g2.txt")));
			ft.setRemoteFiles(List.of(new File("LOG_1.txt"), new File("up.txt")));
		}));
		assertArrayEquals(bytes("m1"), Files.readAllBytes(new File(local, "g1.txt").toPath()));
		assertArrayEquals(bytes("up"), Files.readAllBytes(new File(local, "g2.txt").toPath()));

		File logs = new File(local, "logs");
		logs.mkdirs();
		// Prefix "log" is lower case while the remote names are LOG_1 and LOG_2; the assertion
		// expects both, and not up.txt, so the match ignores case.
		assertEquals(AsyncFtpTask.FTPRESULT_OK, transfer(AsyncFtpTask.METHOD_TYPE_GETBYPREFIX, "secret", port, true, ft -> {
			ft.setLocalPath(logs.getPath());
			ft.setPrefix("log");
		}));
		// The listing is sorted because File.list gives no fixed order.
		assertEquals(List.of("LOG_1.txt", "LOG_2.txt"), List.of(logs.list()).stream().sorted().toList());
	}

	@Test
	public void aWrongPasswordOrNoServerIsAFailure() throws IOException {
		FileSetter get = ft -> {
			ft.setLocalFile(new File(local, "down.txt"));
			ft.setRemoteFile(new File("up.txt"));
		};
		// With a wrong password the connection itself succeeds, so the failure is reported as a
		// transfer error, not a connection error.
		assertEquals(AsyncFtpTask.FTPRESULT_TRANSFER_ERROR, transfer(AsyncFtpTask.METHOD_TYPE_GET, "wrong", port, true, get));
		// Once the server is stopped nothing listens on the port, which turns the same request
		// into a connection error.
		server.stop();
		assertEquals(AsyncFtpTask.FTPRESULT_CONNECTION_ERROR, transfer(AsyncFtpTask.METHOD_TYPE_GET, "secret", port, true, get));
	}
}
