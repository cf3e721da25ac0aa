/*
 * Runs the seeding against the database and CDN folder named in lunacdn.ini, then checks the rows
 * and files it produced. Before each test, insertRows clears leftovers through deleteOwn and then
 * inserts a campaign, a publication, a placement, five ads and one creative per table, all with
 * ids in the 9000xx range. Afterwards, cleanUp removes the same rows and folders again. The
 * creativeDb field decides which creative database creative, pathOf and assertSeeded use, so it
 * must be set before rows are inserted.
 */
package luna;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Seeds the CDN through CDNSeed.main with the shipped lunacdn.ini and schema.sql, on rows of its own (ids 9000xx). */
public class CDNSeedRunTest {

	/**
	 * These are the expected folder names: the campaign and publication names from insertRows,
	 * lowered and dashed, followed by their id 900001.
	 */
	static final String CAMPAIGN_DIR = "test-camp-co-900001", PUBLICATION_DIR = "test-gazette-900001";
	Properties prop = new Properties();
	Connection conn;
	/**
	 * This is true only when this run inserted publication 1 itself, so rows for it are deleted
	 * only then; a publication 1 that already existed is left alone.
	 */
	boolean ownsPublicationOne;
	/**
	 * This is the creative database for inserts and reads; the second test switches it to
	 * test_creative.
	 */
	String creativeDb = "live_creative";

	@BeforeEach
	public void insertRows() throws Exception {
		try (InputStream in = new FileInputStream("lunacdn.ini")) {
			prop.load(in);
		}
		conn = DriverManager.getConnection(prop.getProperty("database.url"), prop.getProperty("database.un"), prop.getProperty("database.pw"));
		// This runs while ownsPublicationOne is still false, so only 9000xx rows and folders left
		// by an earlier run are removed here.
		deleteOwn();
		try (Statement st = conn.createStatement()) {
			// The 300 by 250 ad size is what the expected digital file names carry as 300x250.
			st.executeUpdate("INSERT INTO pool_lookups.ad_size_definition VALUES (900001, 300.00, 250.00)");
			st.executeUpdate("INSERT INTO live_mediabids.pi_campaign VALUES (900001, 'Test Camp & Co')");
			st.executeUpdate("INSERT INTO live_mediabids.publication_core VALUES (900001, 'Test Gazette')");
			st.executeUpdate("INSERT INTO live_mediabids.pi_placement VALUES (900001, 900001, 900001)");
			// Ad 900002 is the only one with 100 in the last column, and the first test expects
			// its asset to stay unseeded.
			st.executeUpdate("INSERT INTO live_mediabids.pi_ad VALUES (900001, 900001, 900001, 900001, 250),"
					+ " (900002, 900001, 900001, 900001, 100), (900003, 900001, 900001, 900001, 200),"
					+ " (900004, 900001, 900001, 900001, 299), (900005, 900001, 900001, 900001, 200)");
			// INSERT IGNORE reports one changed row only when publication 1 did not exist yet.
			ownsPublicationOne = st.executeUpdate("INSERT IGNORE INTO live_mediabids.publication_core VALUES (1, 'House')") == 1;
			if (ownsPublicationOne) {
				creative("front_page", "PUBLICATION_ID", 1, null, "image/png", "house");
			}
		}
		// The three chunks join to "first-second-third", which is the content the asset file is
		// expected to have.
		creative("asset", "AD_ID", 900001, null, "image/png", "first-", "second-", "third");
		creative("asset", "AD_ID", 900002, null, "image/png", "not approved");
		// With no MIME type, the seeded logo is expected to get the .txt extension.
		creative("campaign_logo", "CAMPAIGN_ID", 900001, null, null, "logo text");
		creative("ad_sample", "CAMPAIGN_ID", 900001, null, "application/pdf", "sample");
		creative("digital_ad_root", "AD_ID", 900003, null, "image/gif", "root");
		creative("digital_ad_call", "AD_ID", 900004, null, "image/jpeg", "call");
		creative("front_page", "PUBLICATION_ID", 900001, null, "image/png", "front");
		// This is the only creative given a NAME, and the test expects it to keep that name
		// instead of a generated one.
		creative("print_ad", "AD_ID", 900005, "Page 5 Ad.pdf", "application/pdf", "print");
	}

	/** Inserts a creative and its chunks, the chunks last index first. */
	void creative(String table, String idcol, int id, String name, String mimeType, String... chunks) throws Exception {
		try (PreparedStatement st = conn.prepareStatement("INSERT INTO " + creativeDb + "." + table + " (" + idcol + ", NAME, SIZE, MIME_TYPE) VALUES (?, ?, ?, ?)")) {
			st.setInt(1, id);
			st.setString(2, name);
			// SIZE is the character count of the joined chunks, which equals the byte count for
			// the ASCII texts used here.
			st.setInt(3, String.join("", chunks).length());
			st.setString(4, mimeType);
			st.executeUpdate();
		}
		// Chunks go in from the last index down, so the file content comes out in order only if
		// chunks are read by their indexes rather than in insertion order.
		for (int i = chunks.length - 1; i >= 0; i--) {
			try (PreparedStatement st = conn.prepareStatement("INSERT INTO " + creativeDb + "." + table + "_chunk (" + idcol + ", indexes, CREATIVE_CHUNK) VALUES (?, ?, ?)")) {
				st.setInt(1, id);
				st.setInt(2, i);
				st.setBytes(3, chunks[i].getBytes(StandardCharsets.UTF_8));
				st.executeUpdate();
			}
		}
	}

	@AfterEach
	public void cleanUp() throws Exception {
		deleteOwn();
		conn.close();
	}

	void deleteOwn() throws Exception {
		try (Statement st = conn.createStatement()) {
			// Both the live and the test database pairs are cleared, because the second test
			// writes to the test pair.
			for (String[] db : new String[][] { { "live_creative", "live_mediabids" }, { "test_creative", "test_mediabids" } }) {
				for (String table : new String[] { "ad_sample", "asset", "campaign_logo", "digital_ad_call", "digital_ad_root", "front_page", "print_ad" }) {
					// Logo and sample rows are keyed by campaign, front pages by publication, and
					// the rest by ad.
					String idcol = table.equals("ad_sample") || table.equals("campaign_logo") ? "CAMPAIGN_ID" : table.equals("front_page") ? "PUBLICATION_ID" : "AD_ID";
					String own = idcol + " BETWEEN 900000 AND 900099" + (table.equals("front_page") && ownsPublicationOne ? " OR PUBLICATION_ID = 1" : "");
					st.executeUpdate("DELETE FROM " + db[0] + "." + table + " WHERE " + own);
					st.executeUpdate("DELETE FROM " + db[0] + "." + table + "_chunk WHERE " + own);
				}
				st.executeUpdate("DELETE FROM " + db[1] + ".pi_ad WHERE AD_ID BETWEEN 900000 AND 900099");
				st.executeUpdate("DELETE FROM " + db[1] + ".pi_placement WHERE PI_PLACEMENT_ID = 900001");
				st.executeUpdate("DELETE FROM " + db[1] + ".pi_campaign WHERE PI_CAMPAIGN_ID = 900001");
				st.executeUpdate("DELETE FROM " + db[1] + ".publication_core WHERE PUBLICATION_ID = 900001" + (ownsPublicationOne ? " OR PUBLICATION_ID = 1" : ""));
			}
			st.executeUpdate("DELETE FROM pool_lookups.ad_size_definition WHERE AD_SIZE_DEFINITION_ID = 900001");
		}
		// There is one CDN subfolder per creative table, each holding campaign or publication
		// folders.
		for (String sub : new String[] { "ad-sample", "asset", "logo", "digital-root", "digital-per-call", "front-page", "print-ad" }) {
			for (String dir : new String[] { CAMPAIGN_DIR, PUBLICATION_DIR }) {
				Path own = Paths.get(prop.getProperty("cdn.root.dir"), sub, dir);
				if (Files.exists(own)) {
					try (Stream<Path> files = Files.walk(own)) {
						// Reverse path order lists each file before the folder that holds it, so
						// every folder is already empty when it is deleted.
						files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
					}
				}
			}
		}
	}

	@Test
	public void seedsEveryUnseededCreativeOfTheSevenTables() throws Exception {
		CDNSeed.main(new String[0]);

		// Logos, samples, assets and root ads land in the campaign folder; call ads, front pages
		// and print ads land in the publication folder.
		assertSeeded("asset", "AD_ID", 900001, "asset", CAMPAIGN_DIR, "jaaaab-asset.png", "first-second-third");
		assertSeeded("campaign_logo", "CAMPAIGN_ID", 900001, "logo", CAMPAIGN_DIR, "logo.txt", "logo text");
		assertSeeded("ad_sample", "CAMPAIGN_ID", 900001, "ad-sample", CAMPAIGN_DIR, "ad-sample.pdf", "sample");
		assertSeeded("digital_ad_root", "AD_ID", 900003, "digital-root", CAMPAIGN_DIR, "jaaaad-digital-300x250.gif", "root");
		assertSeeded("digital_ad_call", "AD_ID", 900004, "digital-per-call", PUBLICATION_DIR, "jaaaae-digital-call-300x250.jpg", "call");
		assertSeeded("front_page", "PUBLICATION_ID", 900001, "front-page", PUBLICATION_DIR, "front-page.png", "front");
		assertSeeded("print_ad", "AD_ID", 900005, "print-ad", PUBLICATION_DIR, "Page 5 Ad.pdf", "print");

		// Ad 900002 keeps a null PATH, and the asset folder holds only the one file of ad 900001.
		assertNull(pathOf("asset", "AD_ID", 900002));
		try (Stream<Path> files = Files.list(Paths.get(prop.getProperty("cdn.root.dir"), "asset", CAMPAIGN_DIR))) {
			assertEquals(1, files.count());
		}
		// Publication 1 is checked only when this run created it; it is expected to get neither a
		// PATH nor a house-1 folder.
		if (ownsPublicationOne) {
			assertNull(pathOf("front_page", "PUBLICATION_ID", 1));
			assertFalse(Files.exists(Paths.get(prop.getProperty("cdn.root.dir"), "front-page", "house-1")));
		}
	}

	/** print_ad and digital_ad_call read the databases that lunacdn.ini names, as the other tables do. */
	@Test
	public void seedsPrintAndCallAdsFromTheConfiguredDatabases() throws Exception {
		// This is set before creative is called, so the new rows and the later reads both use
		// test_creative.
		creativeDb = "test_creative";
		try (Statement st = conn.createStatement()) {
			st.executeUpdate("INSERT INTO test_mediabids.pi_campaign VALUES (900001, 'Test Camp & Co')");
			st.executeUpdate("INSERT INTO test_mediabids.publication_core VALUES (900001, 'Test Gazette')");
			st.executeUpdate("INSERT INTO test_mediabids.pi_placement VALUES (900001, 900001, 900001)");
			st.executeUpdate("INSERT INTO test_mediabids.pi_ad VALUES (900006, 900001, 900001, 900001, 200), (900007, 900001, 900001, 900001, 200)");
		}
		creative("print_ad", "AD_ID", 900006, "Other Ad.pdf", "application/pdf", "other print");
		creative("digital_ad_call", "AD_ID", 900007, null, "image/jpeg", "other call");
		// The seeder is built directly so its properties can point at the test databases:
		// database.cdbn at the creative one and database.dbn at test_mediabids.
		CDNSeed seed = new CDNSeed();
		seed.prop.putAll(prop);
		seed.prop.setProperty("database.cdbn", creativeDb);
		seed.prop.setProperty("database.dbn", "test_mediabids");
		seed.processTable("print_ad");
		seed.processTable("digital_ad_call");

		assertSeeded("print_ad", "AD_ID", 900006, "print-ad", PUBLICATION_DIR, "Other Ad.pdf", "other print");
		assertSeeded("digital_ad_call", "AD_ID", 900007, "digital-per-call", PUBLICATION_DIR, "jaaaah-digital-call-300x250.jpg", "other call");
	}

	void assertSeeded(String table, String idcol, int id, String sub, String dir, String name, String bytes) throws Exception {
		// PATH holds the folder below the subfolder with a leading slash; the table name serves as
		// the failure message.
		assertEquals("/" + dir, pathOf(table, idcol, id), table);
		try (ResultSet rs = conn.createStatement().executeQuery("SELECT NAME FROM " + creativeDb + "." + table + " WHERE " + idcol + " = " + id)) {
			rs.next();
			assertEquals(name, rs.getString(1), table);
		}
		// The file is read from cdn.root.dir/sub/dir/name and compared byte for byte.
		assertArrayEquals(bytes.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(Paths.get(prop.getProperty("cdn.root.dir"), sub, dir, name)), table);
	}

	String pathOf(String table, String idcol, int id) throws Exception {
		// This reads PATH for one creative, and the tests treat a null result as not seeded.
		try (ResultSet rs = conn.createStatement().executeQuery("SELECT PATH FROM " + creativeDb + "." + table + " WHERE " + idcol + " = " + id)) {
			rs.next();
			return rs.getString(1);
		}
	}
}
