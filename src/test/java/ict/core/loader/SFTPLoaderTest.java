/*
 * Tests SFTPLoader, started through an activity's LoaderManager, against an in-process Apache MINA
 * SSHD server on loopback. The server accepts only user ict with password secret, offers the SFTP
 * subsystem and serves a temporary root in which "/pic" is the remote folder. run fills the
 * loader's Bundle as a caller does, starts the loader in a new activity and waits for
 * onLoadFinished. The put is followed by a get of the same remote file, so the second step depends
 * on the first.
 */
package ict.core.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import ict.core.com.ftp.SFTPConnection;
import ict.ht.AppTestBase;

/** J34: SFTP get and put through SFTPLoader and the LoaderManager, against Apache MINA SSHD on a loopback port. */
public class SFTPLoaderTest extends AppTestBase {

	private SshServer sshd;
	private Path remote;
	private File local;
	private final List<SFTPConnection.SFTCSessionResult> results = new ArrayList<SFTPConnection.SFTCSessionResult>();

	@Before
	public void startSftpServer() throws Exception {
		Path root = Files.createTempDirectory("sftproot");
		remote = Files.createDirectories(root.resolve("pic"));
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost("127.0.0.1");
		// Port 0 takes a free port; sshd.getPort() gives the bound one when run builds the Bundle.
		sshd.setPort(0);
		// The host key is generated for the run, so no key file is needed.
		sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		sshd.setPasswordAuthenticator((user, passwd, session) -> "ict".equals(user) && "secret".equals(passwd));
		sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
		// The virtual root makes the remote path "/pic" land in the remote folder checked by the
		// assertions.
		sshd.setFileSystemFactory(new VirtualFileSystemFactory(root));
		sshd.start();
		// get and put read and write under the external files folder
		local = app.getExternalFilesDir(null);
	}

	@After
	public void stopSftpServer() throws Exception {
		sshd.stop();
	}

	/** Starts the loader as a caller does and returns its result. */
	private SFTPConnection.SFTCSessionResult run(boolean get, String passwd, String localName, String remoteName) {
		Bundle bundle = new Bundle();
		bundle.putString(SFTPLoader.BUNDLE_FTP_HOST, "127.0.0.1");
		bundle.putInt(SFTPLoader.BUNDLE_FTP_PORT_NO, sshd.getPort());
		bundle.putString(SFTPLoader.BUNDLE_FTP_USERNAME, "ict");
		bundle.putString(SFTPLoader.BUNDLE_FTP_PASSWD, passwd);
		bundle.putString(SFTPLoader.BUNDLE_FTP_DIRECTORY, "/pic");
		bundle.putBoolean(SFTPLoader.BUNDLE_FTP_IS_MODE_GET, get);
		bundle.putString(SFTPLoader.BUNDLE_FTP_LOCAL_FILENAME, localName);
		bundle.putString(SFTPLoader.BUNDLE_FTP_REMOTE_FILENAME, remoteName);
		// A new activity for each run gives a LoaderManager with no loader under id 1; initLoader
		// on a manager that already holds that id would reuse the old loader and its result.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		results.clear();
		activity.getLoaderManager().initLoader(1, bundle, new LoaderManager.LoaderCallbacks<SFTPConnection.SFTCSessionResult>() {
			@Override
			public Loader<SFTPConnection.SFTCSessionResult> onCreateLoader(int id, Bundle args) {
				// args is the Bundle passed to initLoader, so the loader sees the host, port and
				// file names set above.
				return new SFTPLoader(activity, args);
			}

			@Override
			public void onLoadFinished(Loader<SFTPConnection.SFTCSessionResult> loader, SFTPConnection.SFTCSessionResult data) {
				results.add(data);
			}

			@Override
			public void onLoaderReset(Loader<SFTPConnection.SFTCSessionResult> loader) {
			}
		});
		// The loader works on its own thread and answers on the main looper, which waitUntil keeps
		// running.
		waitUntil(() -> !results.isEmpty());
		return results.get(0);
	}

	@Test
	public void aFileGoesUpAndComesDownInTheInitialDirectory() throws Exception {
		Files.write(new File(local, "up.txt").toPath(), "pic data".getBytes());
		// get false means a put: local up.txt is sent as sent.txt under /pic.
		assertEquals(SFTPConnection.RESULT_SUCCESSFULLY_END, run(false, "secret", "up.txt", "sent.txt").resultCode);
		assertArrayEquals("pic data".getBytes(), Files.readAllBytes(remote.resolve("sent.txt")));

		// The get reads back sent.txt from the put above and writes it locally as down.txt.
		assertEquals(SFTPConnection.RESULT_SUCCESSFULLY_END, run(true, "secret", "down.txt", "sent.txt").resultCode);
		assertArrayEquals("pic data".getBytes(), Files.readAllBytes(new File(local, "down.txt").toPath()));
	}

	@Test
	public void aWrongPasswordOrAMissingFileIsReported() {
		// A refused login is reported as a connection error.
		assertEquals(SFTPConnection.RESULT_CONNECTION_ERROR, run(true, "wrong", "down.txt", "sent.txt").resultCode);
		// With a good login, a remote file that is not there becomes a session error instead.
		assertEquals(SFTPConnection.RESULT_SESSION_ERROR, run(true, "secret", "down.txt", "missing.txt").resultCode);
	}
}
