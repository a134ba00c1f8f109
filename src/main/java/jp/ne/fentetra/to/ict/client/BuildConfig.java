package jp.ne.fentetra.to.ict.client;

public final class BuildConfig {

	public static final boolean DEBUG = false;

	public static final String APPLICATION_ID = "jp.ne.fentetra.to.ict.client.ht";

	public static final String BUILD_TYPE = "release";

	public static final String FLAVOR = "HT";

	public static final int VERSION_CODE = 1;

	public static final String VERSION_NAME = "1.1.6";

}
