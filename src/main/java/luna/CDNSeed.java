/*
 * Copies stored creative files out of MySQL chunk tables into a directory tree and records on each
 * row where its file went. main calls seedCDN, which loads lunacdn.ini into the shared prop field
 * and then works through seven tables in a fixed order, calling processTable until a call returns
 * zero rows. Each processTable call selects up to 100 rows whose PATH is null and rebuilds each
 * file from its ordered chunks. It writes the file under cdn.root.dir and then sets path and name
 * on the row, so the next batch's PATH filter no longer matches it. File extensions come from the
 * static MIME and extension lookup tables, and names are shaped by WEB_SAFE and idToLetters.
 */
package luna;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * The instance holds only the loaded configuration in prop. The TYPE_ codes and the MIME and
 * extension lookups are static, so they work without an instance or any loaded configuration.
 * processTable and setPath read prop on every call, so they depend on seedCDN having loaded it
 * first.
 */
public class CDNSeed {

	/**
	 * Shared configuration read by seedCDN, processTable and setPath. The keys used are
	 * database.url, database.un, database.pw, database.cdbn, database.dbn and cdn.root.dir.
	 * getProperty returns null for a missing key. String concatenation turns that null into the
	 * text null, so a missing schema key shows up as a schema literally named null in the SQL, not
	 * as an early error.
	 */
	Properties prop = new Properties();
	
    /**
     * Drives the whole run. It loads configuration once, then drains each table in turn by calling
     * processTable until a batch comes back empty. A single try block wraps the load and every
     * table. The first exception, including the wrapped one processTable throws, therefore ends
     * the run, and later tables in the list are not processed at all.
     */
    private void seedCDN() {
       
    	
    	// Kept outside the try so the finally block can close it. It stays null if opening the
    	// file fails, and the null check in finally covers that case.
    	InputStream input = null;

		try {

			
			// The file name is relative, so it is resolved against the process working directory,
			// not the location of the class or jar. Running from another directory gives
			// FileNotFoundException, which the catch below prints before the run ends.
			String filename = "lunacdn.ini";
			input = new FileInputStream(filename);
			// Properties.load reads key=value lines into prop. Because prop is a field, the values
			// stay available to processTable on every later call without being passed along.
			prop.load(input);
			System.out.println(prop);
    		
			// Tables are drained one at a time in this order. Each name must match a case in both
			// switch statements of processTable, and it is also used verbatim to build the chunk
			// table name (table + "_chunk") and the UPDATE target. A name with no case leaves
			// processTable with no query, and the run stops there.
			String[] tables = new String[] { "ad_sample","asset", "campaign_logo", "digital_ad_call", "digital_ad_root", "front_page", "print_ad" };
			for (String table : tables) {
				System.out.println("Seeding: "+table);
				// total collects the rows handled across all batches of one table and is reset for
				// the next table. It counts only batches that completed, because a failing batch
				// throws before its count is returned.
				int total = 0;
				// Starting at 1 guarantees the while loop calls processTable at least once. A
				// table with no pending rows then returns 0 on its first call and prints Seeded:
				// 0.
				int count = 1;
				// Ends only when a batch returns zero rows. Termination depends on every processed
				// row dropping out of the PATH is null filter after its update, because each call
				// re-runs the same LIMIT 100 query. For example, 230 pending rows take calls
				// returning 100, 100, 30 and then 0, for a total of 230.
				while (count > 0) {
					// Each call opens and closes its own database connection, so a table with many
					// pending rows opens one connection per batch of up to 100.
					count = processTable(table);
					total += count;
				}
				// Printed only when the table finished without an exception. A failure skips this
				// line and jumps straight to the catch below.
				System.out.println("Seeded: "+total);
			}
    		
			
			}
			catch (Exception ex) {
				// Reached for a configuration load failure or for the exception rethrown by
				// processTable. Only the stack trace is printed. The method returns normally, so
				// main still prints its END line.
				ex.printStackTrace();
			}
			finally {
			     // Closes the configuration stream whether or not seeding succeeded. A close
			     // failure is printed and ignored so it cannot hide an earlier exception.
			     try { if (input != null) input.close(); } catch (Exception e) { e.printStackTrace(); }
			}

	}
	
	/**
	 * Handles one batch for one table and returns the number of rows the select produced, which is
	 * at most 100. For every row it rebuilds the file from the chunk table, creates the
	 * directories, writes the file, then updates path and name. Rows already updated before a
	 * failure stay updated, and later rows of the batch are skipped. Any failure surfaces as a
	 * plain Exception with the message Problem with last file, after the original stack trace is
	 * printed.
	 */
	protected int processTable(String table) throws Exception {
		
		// Incremented once per selected row, before any file work starts. It therefore counts rows
		// fetched, not files written, although a batch only returns it when every row succeeded.
		int count = 0;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet results = null;
		// rootSub is the subdirectory under cdn.root.dir for this table's files. idcol is the key
		// column shared by the select, the chunk lookup and the UPDATE. Both keep their empty
		// defaults when no case matches the table name.
		String rootSub ="";
		String sql ="";
		String idcol = "";
		
		// Picks the query, key column and subdirectory for the table. Every query returns the same
		// six aliases (ID, NAME, PATH, SIZE, MIME_TYPE, name_size), so the row-reading code below
		// is shared. A table name with no case leaves sql empty, and the database call on it
		// fails, which ends in the wrapped exception.
		switch (table) {
			case "asset":{
				idcol = "AD_ID";
				// Output PATH is the campaign name, a hyphen and the campaign id, for example
				// Spring Sale and 42 give Spring Sale-42. name_size is a hyphen followed by the
				// rounded width and height, so 300.0 by 250.4 gives -300x250. Only ads whose
				// CREATIVE_STATUS_ID lies between 200 and 299 inclusive are selected, and the
				// inner joins drop any asset whose ad, campaign or size definition row is missing.
				sql = "SELECT a.AD_ID as ID,c.NAME, concat(c.NAME,'-',c.PI_CAMPAIGN_ID)  as PATH,a.SIZE,MIME_TYPE,concat('-',ROUND(width),'x',ROUND(height)) as name_size FROM "+prop.getProperty("database.cdbn")+".asset a inner join "+prop.getProperty("database.dbn")+".pi_ad ad on ad.AD_ID=a.AD_ID inner join "+prop.getProperty("database.dbn")+".pi_campaign c on c.PI_CAMPAIGN_ID = ad.PI_CAMPAIGN_ID inner join pool_lookups.ad_size_definition sz on sz.AD_SIZE_DEFINITION_ID = ad.AD_SIZE_DEFINITION_ID where ad.CREATIVE_STATUS_ID BETWEEN 200 AND 299 and PATH is null LIMIT 100";
				// Files for this table go to cdn.root.dir/asset/<campaign folder>/.
				rootSub = "asset";
				break;
			}
			case "campaign_logo":{
				idcol = "CAMPAIGN_ID";
				// Keyed by CAMPAIGN_ID with a constant NAME and an empty name_size, and with no
				// status filter. Because the final UPDATE matches on CAMPAIGN_ID, every logo row
				// for that campaign gets the same path and name in one statement.
				sql = "SELECT CAMPAIGN_ID as ID,'logo' as NAME,concat(c.NAME,'-',c.PI_CAMPAIGN_ID) as PATH,   a.SIZE,MIME_TYPE,'' as name_size FROM "+prop.getProperty("database.cdbn")+".campaign_logo a inner join "+prop.getProperty("database.dbn")+".pi_campaign c on c.PI_CAMPAIGN_ID = a.CAMPAIGN_ID where PATH is null LIMIT 100";
				rootSub = "logo";
				}
				break;
			case "digital_ad_root":{
				idcol = "AD_ID";
				// Same joins, status range and PATH and name_size expressions as the asset query.
				// Only the source table and the target subdirectory digital-root differ, and the
				// name built later adds name_size after -digital.
				sql = "SELECT a.AD_ID as ID,c.NAME, concat(c.NAME,'-',c.PI_CAMPAIGN_ID) as PATH, a.SIZE,MIME_TYPE,concat('-',ROUND(width),'x',ROUND(height)) as name_size FROM "+prop.getProperty("database.cdbn")+".digital_ad_root a inner join "+prop.getProperty("database.dbn")+".pi_ad ad on ad.AD_ID=a.AD_ID inner join "+prop.getProperty("database.dbn")+".pi_campaign c on c.PI_CAMPAIGN_ID = ad.PI_CAMPAIGN_ID inner join pool_lookups.ad_size_definition sz on sz.AD_SIZE_DEFINITION_ID = ad.AD_SIZE_DEFINITION_ID where ad.CREATIVE_STATUS_ID BETWEEN 200 AND 299 AND PATH is null LIMIT 100";
				rootSub = "digital-root";
			}
				break;
			case "front_page":{
				idcol = "PUBLICATION_ID";
				// PATH comes from the publication, as publication name, hyphen, publication id,
				// and rows for publication id 1 are excluded. NAME is the constant front-page, so
				// each publication gets a single front-page file in its own folder.
				sql = "SELECT a.PUBLICATION_ID as ID,'front-page' as NAME,concat(p.PUBLICATION_NAME,'-',p.PUBLICATION_ID) as PATH, a.SIZE,MIME_TYPE,'' as name_size FROM "+prop.getProperty("database.cdbn")+".front_page a inner join "+prop.getProperty("database.dbn")+".publication_core p on p.PUBLICATION_ID = a.PUBLICATION_ID where p.publication_id !=1 and  PATH is null LIMIT 100";
				rootSub = "front-page";
				break;
			}
			case "print_ad":{
				idcol = "AD_ID";
				// Reaches the publication through the ad's placement and uses it for PATH. NAME
				// here is the print_ad row's own NAME column, not a campaign name, and name_size
				// is empty. Rows are still limited to ads with status 200 to 299 and to 100 per
				// batch.
				sql = "SELECT\n"
						+ "    a.AD_ID AS ID,\n"
						+ "    a.NAME,\n"
						+ "    concat(p.PUBLICATION_NAME,'-',p.PUBLICATION_ID) AS PATH,\n"
						+ "    a.SIZE,\n"
						+ "    MIME_TYPE,\n"
						+ "    '' AS name_size\n"
						+ "FROM\n"
						+ "    "+prop.getProperty("database.cdbn")+".print_ad a\n"
						+ "        INNER JOIN\n"
						+ "    "+prop.getProperty("database.dbn")+".pi_ad ad ON ad.AD_ID = a.AD_ID\n"
						+ "       INNER JOIN\n"
						+ "\t"+prop.getProperty("database.dbn")+".pi_placement pl ON pl.PI_PLACEMENT_ID = ad.PI_PLACEMENT_ID\n"
						+ "\t\tINNER JOIN\n"
						+ "\t"+prop.getProperty("database.dbn")+".publication_core p ON p.PUBLICATION_ID = pl.PUBLICATION_ID\n"
						+ "WHERE\n"
						+ "    PATH IS NULL\n"
						+ "    AND ad.CREATIVE_STATUS_ID BETWEEN 200 AND 299\n"
						+ " LIMIT 100\n"
						+ "\n"
						+ "";
				// print-ad is also the only table whose stored name skips WEB_SAFE and the
				// extension step later in this method.
				rootSub = "print-ad";
				break;
			}
			case "digital_ad_call":{
				idcol = "AD_ID";
				// The campaign is reached through the placement rather than directly from the ad,
				// and PATH is built from the publication, not the campaign. NAME comes from the
				// campaign, but the file name built later uses only the id letters and name_size,
				// so that NAME value is not used for the file.
				sql = "SELECT\n"
						+ "    a.AD_ID AS ID,\n"
						+ "    c.NAME,\n"
						+ "    concat(p.PUBLICATION_NAME,'-',p.PUBLICATION_ID) AS PATH,\n"
						+ "    a.SIZE,\n"
						+ "    MIME_TYPE,\n"
						+ "    CONCAT('-', ROUND(width), 'x', ROUND(height)) AS name_size\n"
						+ "FROM\n"
						+ "    "+prop.getProperty("database.cdbn")+".digital_ad_call a\n"
						+ "        INNER JOIN\n"
						+ "    "+prop.getProperty("database.dbn")+".pi_ad ad ON ad.AD_ID = a.AD_ID\n"
						+ "        INNER JOIN\n"
						+ "    "+prop.getProperty("database.dbn")+".pi_placement pl ON pl.PI_PLACEMENT_ID = ad.PI_PLACEMENT_ID\n"
						+ "        INNER JOIN\n"
						+ "    "+prop.getProperty("database.dbn")+".pi_campaign c ON c.PI_CAMPAIGN_ID = pl.PI_CAMPAIGN_ID\n"
						+ "        INNER JOIN\n"
						+ "    "+prop.getProperty("database.dbn")+".publication_core p ON p.PUBLICATION_ID = pl.PUBLICATION_ID\n"
						+ "        INNER JOIN\n"
						+ "    pool_lookups.ad_size_definition sz ON sz.AD_SIZE_DEFINITION_ID = ad.AD_SIZE_DEFINITION_ID\n"
						+ "WHERE PATH IS NULL\n"
						+ "AND  ad.CREATIVE_STATUS_ID BETWEEN 200 AND 299\n"
						+ "LIMIT 100\n"
						+ "";
				// Subdirectory for per-call digital files, matching the -digital-call marker that
				// appears in their file names.
				rootSub = "digital-per-call";
				break;
			}
			
			case "ad_sample":{
				rootSub = "ad-sample";
				idcol = "CAMPAIGN_ID";
				// Keyed by CAMPAIGN_ID with constant NAME ad-sample, PATH from the campaign, and
				// no status filter. As with campaign_logo, the UPDATE covers every ad_sample row
				// of the campaign at once.
				sql = "SELECT CAMPAIGN_ID as ID,'ad-sample' as NAME, concat(c.NAME,'-',c.PI_CAMPAIGN_ID) as PATH, a.SIZE,MIME_TYPE,'' as name_size FROM "+prop.getProperty("database.cdbn")+".ad_sample a inner join "+prop.getProperty("database.dbn")+".pi_campaign c on c.PI_CAMPAIGN_ID = a.CAMPAIGN_ID  where PATH is null LIMIT 100";
				break;
			}
			
		}

		try {
			// All selected rows are copied into memory first, so the result set can be closed
			// before the same connection is reused for the chunk queries and updates of each row.
			ArrayList<String[]> rows = new ArrayList<String[]>();
			// Loads the MySQL Connector/J driver by name. If the driver is missing from the
			// classpath, this throws ClassNotFoundException, which the catch turns into the
			// generic exception before any connection is attempted.
			Class.forName("com.mysql.cj.jdbc.Driver");
			// A fresh connection is opened for each batch. It relies on the JDBC default of
			// auto-commit, so each row's UPDATE is committed as soon as it executes.
			conn = DriverManager.getConnection(prop.getProperty("database.url"), prop.getProperty("database.un"),
					prop.getProperty("database.pw"));
			System.out.println(sql);
			stmt = conn.prepareStatement(sql);
			results = stmt.executeQuery();
			while (results.next()) {
				// Row layout used by everything below: 0 = ID, 1 = NAME, 2 = SIZE, 3 = MIME_TYPE,
				// 4 = name_size, 5 = PATH. Every value is read as a String, so a numeric id such
				// as 1207 arrives as the text 1207 and is later fed to idToLetters and spliced
				// into SQL as text.
				String[] row = new String[6];
					row[0] = results.getString("ID");row[1] = results.getString("NAME");row[2] = results.getString("SIZE");row[3] = results.getString("MIME_TYPE");
					row[4] = results.getString("name_size");
					row[5] = results.getString("PATH");
				rows.add(row);
				count ++;
				}
			// Closing here frees the batch result set before the loop reuses stmt and results for
			// each row's chunk query and update. The finally block may close these objects a
			// second time, which is a no-op for closed JDBC objects.
			stmt.close(); results.close();
			
			// Rows are handled strictly one after another. An exception on one row skips the rest
			// of the batch, but the updates already made for earlier rows stay in place.
			for (String[] creative : rows) {
					String name = creative[1];
					// The PATH alias from the select becomes the folder under rootSub after
					// WEB_SAFE. A NULL value, which CONCAT yields when any part is NULL, makes
					// WEB_SAFE return null, and createPath then fails on it.
					String pathroot = creative[5];
							// Builds the base file name per table. Tables with a constant name
							// produce the same file name for every row, so their files are kept
							// apart only by the per-row folder from PATH.
							switch (table) {
								case "asset":{
									// The id is turned into letters so the name contains no digits
									// from the id. For example, ID 305 gives daf, so the name
									// becomes daf-asset. With MIME_TYPE image/png this ends up as
									// daf-asset.png after the extension step below.
									name = idToLetters(creative[0])+"-asset";
									}
									break;
								case "campaign_logo":
									name = "logo";
									break;
								case "digital_ad_root":
									// name_size carries its own leading hyphen. For example, ID 12
									// with name_size -300x250 gives bc-digital-300x250, and with
									// image/jpeg the final name is bc-digital-300x250.jpg.
									name = idToLetters(creative[0])+"-digital"+creative[4];
									break;
								case "front_page":
									name = "front-page";
									break;
								case "print_ad":
									// The stored NAME is kept exactly. Because the extension step
									// below is skipped for print_ad, the file name and the name
									// written back to the row are whatever the column already
									// holds.
									name = creative[1];
									break;
								case "digital_ad_call":
									// Same pattern as digital_ad_root with a different marker. For
									// example, ID 7 with name_size -728x90 gives
									// h-digital-call-728x90 before the extension is added.
									name = idToLetters(creative[0])+"-digital-call"+creative[4];
									break;
								case "ad_sample":
									name = "ad-sample";
									break;
							}
					
					
					// For every table except print_ad, the name is normalised and then the
					// extension is appended after WEB_SAFE, so the extension itself is never
					// rewritten. The extension comes from the MIME_TYPE text through
					// findExtBasedOnType(String). A null or unrecognised type gives .txt, for
					// example image/webp yields daf-asset.txt.
					if (!table.equalsIgnoreCase("print_ad")) {
				        name = WEB_SAFE(name).toLowerCase()+findExtBasedOnType(creative[3]);
				     
					}
					
					
					
					// Progress is printed as one line assembled step by step. It ends with :
					// complete. only when every step succeeded, so an unfinished line in the
					// output shows which step failed for that file.
					System.out.print("processing "+table+": "+name);
					// SIZE must be a decimal integer string. A NULL or non-numeric SIZE throws
					// NumberFormatException here, before any file is written, and that ends the
					// batch with the wrapped exception.
					byte [] graphicBytes = new byte [Integer.parseInt(creative[2])];
					// Chunks live in a table named after the source table plus _chunk in the
					// configured schema. They are matched on the same key column and concatenated
					// in ascending indexes order. The id is spliced into the SQL as text, so it
					// must be a plain value such as 305.
					StringBuilder gsql = new StringBuilder("select indexes, "+idcol+", CREATIVE_CHUNK from "+prop.getProperty("database.cdbn")+"."+table+"_chunk  where "+idcol+" ="+creative[0]+" order by indexes");
					  stmt = conn.prepareStatement(gsql.toString());
					  results = stmt.executeQuery();
					  ByteArrayOutputStream bos = new ByteArrayOutputStream();
					  // Each chunk is appended in query order. A NULL CREATIVE_CHUNK makes
					  // getBytes return null, and bos.write then throws, ending the batch. With no
					  // chunk rows at all, the file is written empty.
					  while(results.next()){
					      byte[] chunk = results.getBytes("CREATIVE_CHUNK");
					      bos.write(chunk);
					  }
					  stmt.close(); results.close();
					  // The bytes written to disk are exactly the concatenated chunks, so the file
					  // length is the sum of the chunk lengths whatever SIZE said. For example,
					  // chunks of 65536, 65536 and 1200 bytes give a 132272-byte file.
					  graphicBytes = bos.toByteArray(); 
					 System.out.print(": creating path: ");
					 // Creates cdn.root.dir/rootSub plus the folder derived from PATH, and gets
					 // back only the part below rootSub. For example, root /data/cdn, rootSub
					 // asset and PATH Spring Sale-42 create /data/cdn/asset/spring-sale-42 and
					 // return /spring-sale-42.
					 String path = createPath(prop.getProperty("cdn.root.dir")+"/"+rootSub, WEB_SAFE(pathroot));
					 
					System.out.print(": storing file: ");
					// Continuing the example, the file lands at
					// /data/cdn/asset/spring-sale-42/daf-asset.png. FileOutputStream replaces any
					// existing file of that name, and try-with-resources closes it even if the
					// write fails.
					try (FileOutputStream fos = new FileOutputStream(prop.getProperty("cdn.root.dir")+"/"+rootSub+path+"/"+name)) {
				    fos.write(graphicBytes);
					}
				    
				    System.out.print(": update db: ");
				    //update path
				    path = path.replace(prop.getProperty("cdn.root.dir"), "");
				  
				    // Writes the relative folder and final file name back to the row. Path and
				    // name are bound as parameters, while the id is spliced into the SQL. For
				    // tables keyed by CAMPAIGN_ID or PUBLICATION_ID, every row sharing that key
				    // receives the same values.
				    stmt = conn.prepareStatement("update     "+prop.getProperty("database.cdbn")+"."+table+" set path = ?, name=?  where "+idcol+" =  "+creative[0]);
				    stmt.setString(1, path);
					stmt.setString(2, name);
				    // Under auto-commit, this change is durable immediately. A row whose file was
				    // written but whose update failed keeps PATH null, so it is selected again in
				    // a later run and its file is written again.
				    stmt.executeUpdate();
				    stmt.close();
				    System.out.println(": complete.");
			}
			

			
			
		}
		catch(Exception e){
			// Any failure, whether SQL, I/O, parsing or a null value, lands here. The original
			// exception is only printed. The thrown exception carries just a fixed message and no
			// cause, so callers cannot tell which row or step failed except from the printed
			// trace.
			e.printStackTrace();
			throw new Exception("Problem with last file");
		}
		finally {
			     // Each resource is closed in its own try, so a failure closing one does not stop
			     // the others from being closed. The connection is closed last because the
			     // statement and result set depend on it.
			     try { if (results != null) results.close(); } catch (SQLException e) { e.printStackTrace(); }
			     try  { if (stmt != null) stmt.close(); } catch (SQLException e) { e.printStackTrace(); }
			     try  { if (conn != null) conn.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		// Only reached when the whole batch succeeded. Zero means the select found no pending
		// rows, which is the signal seedCDN uses to move to the next table.
		return count;
	}
	
	// replaces every digit with a letter (0 -> a, 1 -> b, ...)
	private String idToLetters(String id) {
	        // Each character is copied across. An ASCII digit d becomes the uppercase letter at
	        // offset d from 'A', and the whole string is lowercased at the end. For example, 1207
	        // becomes BCAH and then bcah, and any non-digit such as a minus sign passes through
	        // unchanged. A null id throws NullPointerException.
	        StringBuilder letters = new StringBuilder();
	        for (char ch: id.toCharArray()) {
	            if (Character.isDigit(ch)) {
	                int digit = ch - '0';
	                char letter = (char) ('A' + digit);
	                letters.append(letter);
	            } else {
	                letters.append(ch);
	            }
	        }
		// The lowercase step runs last, so the letters made from digits and any letters already in
		// the id all come out lowercase together.
		return letters.toString().toLowerCase();
	}


	/**
	 * Sets PATH for one row in the configured schema using its own short-lived connection. Unlike
	 * processTable, the id is bound as an integer parameter, so only numeric keys fit. Failures
	 * are printed and swallowed, so callers get no signal that the update did not happen.
	 */
	protected void setPath(int id, String path, String table, String idcol) {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet results = null;
		
		try {
			  Class.forName("com.mysql.cj.jdbc.Driver");
			  conn = DriverManager.getConnection(prop.getProperty("database.url"), prop.getProperty("database.un"),prop.getProperty("database.pw"));
			  // Table and key column names cannot be bound as parameters in JDBC, so they are
			  // concatenated into the statement. Only the path value and the id go through
			  // placeholders.
			  stmt = conn.prepareStatement("UPDATE "+prop.getProperty("database.cdbn")+"."+table+" SET PATH = ? WHERE "+idcol+" = ?");
			  stmt.setString(1, path);
			  stmt.setInt(2, id);
			  stmt.executeUpdate();
		}
		catch(Exception e) {
			e.printStackTrace();
			}
		finally {
		     try { if (results != null) results.close(); } catch (SQLException e) { e.printStackTrace(); }
		     try  { if (stmt != null) stmt.close(); } catch (SQLException e) { e.printStackTrace(); }
		     try  { if (conn != null) conn.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		
	}
	
	/**
	 * Splits a slash-separated relative path into segments and delegates. Trailing empty segments
	 * are dropped by String.split. An empty string yields one empty segment, so the return value
	 * is a single slash and no new folder name is added. A null path throws NullPointerException.
	 */
	public static String createPath(String root, String path) throws Exception {
		String[] subs = path.split("/");
		return createPath(root, subs);
	}
	
	/**
	 * Walks the segments, creating each missing directory under root, and returns the relative
	 * path made of the segments only. For example, root /data/cdn/logo with segments acme-9 and
	 * 2024x gives /acme-9/2024x after creating both levels. The returned value never includes
	 * root, which is why processTable prepends the root again when it builds the file name.
	 */
	public static String createPath(String root, String[] subs) throws Exception {
		String path = root; String basepath = "";
		try {
			for (String sub : subs) {
				// A slash inside a single segment is turned into an underscore, so a segment
				// cannot add extra directory levels. Segments produced by the String overload
				// never contain a slash, so this only matters when callers pass an array directly.
				path += "/" + sub.replace("/", "_");
				basepath += "/" + sub.replace("/", "_");
				Path dirPath = Paths.get(path);
				// Directories that already exist are left as they are. Files.createDirectories
				// also creates any missing parent directories between root and this level.
				if (!Files.exists(dirPath)) {
					Files.createDirectories(dirPath);
					}
				}
			// The relative part is what processTable stores in the database, keeping stored paths
			// independent of where cdn.root.dir points.
			return basepath;
			}
			catch(Exception e) {
				throw e;
				}
			}

	/**
	 * Lowercases the value and turns spaces, backquotes, ?, &, comma, |, +, @, # and both kinds of
	 * slash into hyphens. It then collapses runs of hyphens. Other characters, such as dots,
	 * apostrophes or accented letters, are kept. Null in gives null out, and every step passes the
	 * null through.
	 */
	public String WEB_SAFE(String value) {
		
		// The null check is repeated on every step, so a null input reaches the return statement
		// without any method call on it.
		String val = value == null ? null :value.replace(" ", "-").toLowerCase();
		val = val == null ? null :val.replace("`", "-").toLowerCase();
		val = val == null ? null :val.replace("?", "-").toLowerCase();
		val = val == null ? null :val.replace("&", "-").toLowerCase();
		val = val == null ? null :val.replace(",", "-").toLowerCase();
		val = val == null ? null :val.replace("|", "-").toLowerCase();
		val = val == null ? null :val.replace("+", "-").toLowerCase();
		val = val == null ? null :val.replace("@", "-").toLowerCase();
		val = val == null ? null :val.replace("#", "-").toLowerCase();
		val = val == null ? null :val.replace("/", "-").toLowerCase();
		val = val == null ? null :val.replace("\\", "-").toLowerCase();
		// String.replace works left to right without overlap, so each pass turns a run of n
		// hyphens into ceil(n/2). Twelve passes collapse any run of up to 4096 hyphens to one. For
		// example, Q&A - Promo becomes q-a---promo, then q-a--promo, then q-a-promo.
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
		val = val == null ? null :val.replace("--", "-").toLowerCase();
	    return val;
	}
	
/**
 * Integer codes that link the MIME lookup, the reverse MIME lookup and the extension lookup. The
 * codes are not contiguous or alphabetical. They must stay distinct, because both switch
 * statements use them as case labels. TYPE_UNKNOWN is the fallback that findTypeBasedOnMimeType
 * returns when nothing matches.
 */
public static final int 
TYPE_UNKNOWN=10, 	
TYPE_ACX=101,
TYPE_AI=102,
TYPE_AIF=103,
TYPE_AIFC=104,
TYPE_AIFF=105,
TYPE_ASF=106,
TYPE_ASR=107,
TYPE_ASX=108,
TYPE_AU=109,
TYPE_AVI=110,
TYPE_AXS=111,
TYPE_BAS=112,
TYPE_BCPIO=113,
TYPE_BIN=114,
TYPE_BMP=115,
TYPE_C=116,
TYPE_CAT=117,
TYPE_CDF=118,
TYPE_CER=119,
TYPE_CLASS=120,
TYPE_CLP=121,
TYPE_CMX=122,
TYPE_COD=123,
TYPE_CPIO=124,
TYPE_CRD=125,
TYPE_CRL=126,
TYPE_CRT=127,
TYPE_CSH=128,
TYPE_CSS=129,
TYPE_CSV=288,
TYPE_DCR=130,
TYPE_DER=131,
TYPE_DIR=132,
TYPE_DLL=133,
TYPE_DMS=134,
TYPE_DOC=135,
TYPE_DOT=136,
TYPE_DVI=137,
TYPE_DXR=138,
TYPE_EPS=139,
TYPE_ETX=140,
TYPE_EVY=141,
TYPE_EXE=142,
TYPE_FIF=143,
TYPE_FLR=144,
TYPE_GIF=210,//image/gif
TYPE_GTAR=146,
TYPE_GZ=147,
TYPE_H=148,
TYPE_HDF=149,
TYPE_HLP=150,
TYPE_HQX=151,
TYPE_HTA=152,
TYPE_HTC=153,
TYPE_HTM=154,
TYPE_HTML=155,
TYPE_HTT=156,
TYPE_ICO=157,
TYPE_IEF=158,
TYPE_III=159,
TYPE_INS=160,
TYPE_ISP=161,
TYPE_JFIF=162,
TYPE_JPE=163,
TYPE_JPEG=164,
TYPE_JPG=200,
TYPE_PNG=220,//image/png
TYPE_JS=166,
TYPE_LATEX=167,
TYPE_LHA=168,
TYPE_LSF=169,
TYPE_LSX=170,
TYPE_LZH=171,
TYPE_M13=172,
TYPE_M14=173,
TYPE_M3U=174,
TYPE_MAN=175,
TYPE_MDB=176,
TYPE_ME=177,
TYPE_MHT=178,
TYPE_MHTML=179,
TYPE_MID=180,
TYPE_MNY=181,
TYPE_MOV=182,
TYPE_MOVIE=183,
TYPE_MP2=184,
TYPE_MP3=185,
TYPE_MPA=186,
TYPE_MPE=187,
TYPE_MPEG=188,
TYPE_MPG=189,
TYPE_MPP=190,
TYPE_MPV2=191,
TYPE_MS=192,
TYPE_MVB=193,
TYPE_NWS=194,
TYPE_ODA=195,
TYPE_P10=196,
TYPE_P12=197,
TYPE_P7B=198,
TYPE_P7C=199,
TYPE_P7R=201,
TYPE_P7S=202,
TYPE_PBM=203,
TYPE_PDF=100,
TYPE_PFX=205,
TYPE_PGM=206,
TYPE_PKO=207,
TYPE_PMA=208,
TYPE_PMC=209,
TYPE_PMR=211,
TYPE_PMW=212,
TYPE_PNM=213,
TYPE_POT=214,
TYPE_PPM=215,
TYPE_PPS=216,
TYPE_PPT=217,
TYPE_PRF=218,
TYPE_PS=219,
TYPE_QT=221,
TYPE_RA=222,
TYPE_RAM=223,
TYPE_RAS=224,
TYPE_RGB=225,
TYPE_RMI=226,
TYPE_ROFF=227,
TYPE_RTF=228,
TYPE_RTX=229,
TYPE_SCD=230,
TYPE_SCT=231,
TYPE_SETPAY=232,
TYPE_SETREG=233,
TYPE_SH=234,
TYPE_SHAR=235,
TYPE_SIT=236,
TYPE_SND=237,
TYPE_SPC=238,
TYPE_SPL=239,
TYPE_SRC=240,
TYPE_SST=241,
TYPE_STL=242,
TYPE_STM=243,
TYPE_SVG=244,
TYPE_SV4CPIO=245,
TYPE_SV4CRC=246,
TYPE_SWF=247,
TYPE_T=248,
TYPE_TAR=249,
TYPE_TCL=250,
TYPE_TEX=251,
TYPE_TEXI=252,
TYPE_TEXINFO=253,
TYPE_TGZ=254,
TYPE_TIF=255,
TYPE_TIFF=256,
TYPE_TR=257,
TYPE_TRM=258,
TYPE_TSV=259,
TYPE_TXT=260,
TYPE_ULS=261,
TYPE_USTAR=262,
TYPE_VCF=263,
TYPE_VRML=264,
TYPE_WAV=265,
TYPE_WCM=266,
TYPE_WDB=267,
TYPE_WKS=268,
TYPE_WMF=269,
TYPE_WPS=270,
TYPE_WRI=271,
TYPE_WRL=272,
TYPE_WRZ=273,
TYPE_XAF=274,
TYPE_XBM=275,
TYPE_XLA=276,
TYPE_XLC=277,
TYPE_XLM=278,
TYPE_XLS=279,
TYPE_XLT=280,
TYPE_XLW=281,
TYPE_XOF=282,
TYPE_XPM=283,
TYPE_XWD=284,
TYPE_Z=285,
TYPE_ZIP=286,
TYPE_DOCX=287,
TYPE_XLSX=289;

    
/**
 * Maps a MIME string to a TYPE_ code. Every branch is tested in sequence and every match
 * overwrites type, so when several codes share one MIME string the last matching branch in source
 * order wins. A string with no match gives TYPE_UNKNOWN. A null argument throws
 * NullPointerException at the toLowerCase call, which is why the String overload of
 * findExtBasedOnType replaces null first.
 */
public static int findTypeBasedOnMimeType(String ext) {
	int type = -1;
	boolean finished = false;
	String test = ext.toLowerCase();
	// The body always ends with finished set to true, either by a match or by the unknown fallback
	// at its end, so this loop runs exactly once.
	while (type == -1 && !finished) {
		if(test .equalsIgnoreCase("application/internet-property-stream")) {
			type = CDNSeed.TYPE_ACX;
			finished = true;
		}
		if(test .equalsIgnoreCase("application/postscript")) {
			type = CDNSeed.TYPE_AI;
			finished = true;
		}
		if(test .equalsIgnoreCase("audio/x-aiff")) {
			type = CDNSeed.TYPE_AIF;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/x-aiff")) {
			type = CDNSeed.TYPE_AIFC;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/x-aiff")) {
			type = CDNSeed.TYPE_AIFF;
			finished = true;
		}		if(test .equalsIgnoreCase("video/x-ms-asf")) {
			type = CDNSeed.TYPE_ASF;
			finished = true;
		}		if(test .equalsIgnoreCase("video/x-ms-asf")) {
			type = CDNSeed.TYPE_ASR;
			finished = true;
		}		if(test .equalsIgnoreCase("video/x-ms-asf")) {
			type = CDNSeed.TYPE_ASX;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/basic")) {
			type = CDNSeed.TYPE_AU;
			finished = true;
		}		if(test .equalsIgnoreCase("video/x-msvideo")) {
			type = CDNSeed.TYPE_AVI;
			finished = true;
		}		if(test .equalsIgnoreCase("application/olescript")) {
			type = CDNSeed.TYPE_AXS;
			finished = true;
		}		if(test .equalsIgnoreCase("text/plain")) {
			type = CDNSeed.TYPE_BAS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-bcpio")) {
			type = CDNSeed.TYPE_BCPIO;
			finished = true;
		}		if(test .equalsIgnoreCase("application/octet-stream")) {
			type = CDNSeed.TYPE_BIN;
			finished = true;
		}		if(test .equalsIgnoreCase("image/bmp")) {
			type = CDNSeed.TYPE_BMP;
			finished = true;
		}		if(test .equalsIgnoreCase("text/plain")) {
			type = CDNSeed.TYPE_C;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-pkiseccat")) {
			type = CDNSeed.TYPE_CAT;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-cdf")) {
			type = CDNSeed.TYPE_CDF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-x509-ca-cert")) {
			type = CDNSeed.TYPE_CER;
			finished = true;
		}		if(test .equalsIgnoreCase("application/octet-stream")) {
			type = CDNSeed.TYPE_CLASS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msclip")) {
			type = CDNSeed.TYPE_CLP;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-cmx")) {
			type = CDNSeed.TYPE_CMX;
			finished = true;
		}		if(test .equalsIgnoreCase("image/cis-cod")) {
			type = CDNSeed.TYPE_COD;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-cpio")) {
			type = CDNSeed.TYPE_CPIO;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-mscardfile")) {
			type = CDNSeed.TYPE_CRD;
			finished = true;
		}		if(test .equalsIgnoreCase("application/pkix-crl")) {
			type = CDNSeed.TYPE_CRL;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-x509-ca-cert")) {
			type = CDNSeed.TYPE_CRT;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-csh")) {
			type = CDNSeed.TYPE_CSH;
			finished = true;
		}		if(test .equalsIgnoreCase("text/css")) {
			type = CDNSeed.TYPE_CSS;
			finished = true;
		}		if(test .equalsIgnoreCase("text/csv")) {
			type = CDNSeed.TYPE_CSV;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-director")) {
			type = CDNSeed.TYPE_DCR;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-x509-ca-cert")) {
			type = CDNSeed.TYPE_DER;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-director")) {
			type = CDNSeed.TYPE_DIR;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msdownload")) {
			type = CDNSeed.TYPE_DLL;
			finished = true;
		}		if(test .equalsIgnoreCase("application/octet-stream")) {
			type = CDNSeed.TYPE_DMS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/msword")) {
			type = CDNSeed.TYPE_DOC;
			finished = true;
		}		if(test .equalsIgnoreCase("application/msword")) {
			type = CDNSeed.TYPE_DOT;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-dvi")) {
			type = CDNSeed.TYPE_DVI;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-director")) {
			type = CDNSeed.TYPE_DXR;
			finished = true;
		}		if(test .equalsIgnoreCase("application/postscript")) {
			type = CDNSeed.TYPE_EPS;
			finished = true;
		}		if(test .equalsIgnoreCase("text/x-setext")) {
			type = CDNSeed.TYPE_ETX;
			finished = true;
		}		if(test .equalsIgnoreCase("application/envoy")) {
			type = CDNSeed.TYPE_EVY;
			finished = true;
		}		if(test .equalsIgnoreCase("application/octet-stream")) {
			type = CDNSeed.TYPE_EXE;
			finished = true;
		}		if(test .equalsIgnoreCase("application/fractals")) {
			type = CDNSeed.TYPE_FIF;
			finished = true;
		}		if(test .equalsIgnoreCase("x-world/x-vrml")) {
			type = CDNSeed.TYPE_FLR;
			finished = true;
		}		if(test .equalsIgnoreCase("image/gif")) {
			type = CDNSeed.TYPE_GIF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-gtar")) {
			type = CDNSeed.TYPE_GTAR;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-gzip")) {
			type = CDNSeed.TYPE_GZ;
			finished = true;
		}		if(test .equalsIgnoreCase("text/plain")) {
			type = CDNSeed.TYPE_H;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-hdf")) {
			type = CDNSeed.TYPE_HDF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/winhlp")) {
			type = CDNSeed.TYPE_HLP;
			finished = true;
		}		if(test .equalsIgnoreCase("application/mac-binhex40")) {
			type = CDNSeed.TYPE_HQX;
			finished = true;
		}		if(test .equalsIgnoreCase("application/hta")) {
			type = CDNSeed.TYPE_HTA;
			finished = true;
		}		if(test .equalsIgnoreCase("text/x-component")) {
			type = CDNSeed.TYPE_HTC;
			finished = true;
		}		if(test .equalsIgnoreCase("text/html")) {
			type = CDNSeed.TYPE_HTM;
			finished = true;
		}		if(test .equalsIgnoreCase("text/html")) {
			type = CDNSeed.TYPE_HTML;
			finished = true;
		}		if(test .equalsIgnoreCase("text/webviewhtml")) {
			type = CDNSeed.TYPE_HTT;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-icon")) {
			type = CDNSeed.TYPE_ICO;
			finished = true;
		}		if(test .equalsIgnoreCase("image/ief")) {
			type = CDNSeed.TYPE_IEF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-iphone")) {
			type = CDNSeed.TYPE_III;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-internet-signup")) {
			type = CDNSeed.TYPE_INS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-internet-signup")) {
			type = CDNSeed.TYPE_ISP;
			finished = true;
		}		if(test .equalsIgnoreCase("image/pipeg")) {
			type = CDNSeed.TYPE_JFIF;
			finished = true;
		}		if(test .equalsIgnoreCase("image/jpeg")) {
			type = CDNSeed.TYPE_JPE;
			finished = true;
		}		if(test .equalsIgnoreCase("image/jpeg")) {
			type = CDNSeed.TYPE_JPEG;
			finished = true;
		}		if(test .equalsIgnoreCase("image/jpeg")) {
			type = CDNSeed.TYPE_JPG;
			finished = true;
		}		if(test .equalsIgnoreCase("image/pjpeg")) {
			type = CDNSeed.TYPE_JPG;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-javascript")) {
			type = CDNSeed.TYPE_JS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-latex")) {
			type = CDNSeed.TYPE_LATEX;
			finished = true;
		}		if(test .equalsIgnoreCase("application/octet-stream")) {
			type = CDNSeed.TYPE_LHA;
			finished = true;
		}		if(test .equalsIgnoreCase("video/x-la-asf")) {
			type = CDNSeed.TYPE_LSF;
			finished = true;
		}		if(test .equalsIgnoreCase("video/x-la-asf")) {
			type = CDNSeed.TYPE_LSX;
			finished = true;
		}		if(test .equalsIgnoreCase("application/octet-stream")) {
			type = CDNSeed.TYPE_LZH;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msmediaview")) {
			type = CDNSeed.TYPE_M13;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msmediaview")) {
			type = CDNSeed.TYPE_M14;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/x-mpegurl")) {
			type = CDNSeed.TYPE_M3U;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-troff-man")) {
			type = CDNSeed.TYPE_MAN;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msaccess")) {
			type = CDNSeed.TYPE_MDB;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-troff-me")) {
			type = CDNSeed.TYPE_ME;
			finished = true;
		}		if(test .equalsIgnoreCase("message/rfc822")) {
			type = CDNSeed.TYPE_MHT;
			finished = true;
		}		if(test .equalsIgnoreCase("message/rfc822")) {
			type = CDNSeed.TYPE_MHTML;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/mid")) {
			type = CDNSeed.TYPE_MID;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msmoney")) {
			type = CDNSeed.TYPE_MNY;
			finished = true;
		}		if(test .equalsIgnoreCase("video/quicktime")) {
			type = CDNSeed.TYPE_MOV;
			finished = true;
		}		if(test .equalsIgnoreCase("video/x-sgi-movie")) {
			type = CDNSeed.TYPE_MOVIE;
			finished = true;
		}		if(test .equalsIgnoreCase(".mpeg")) {
			type = CDNSeed.TYPE_MP2;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/mpeg")) {
			type = CDNSeed.TYPE_MP3;
			finished = true;
		}		if(test .equalsIgnoreCase(".mpeg")) {
			type = CDNSeed.TYPE_MPA;
			finished = true;
		}		if(test .equalsIgnoreCase(".mpeg")) {
			type = CDNSeed.TYPE_MPE;
			finished = true;
		}		if(test .equalsIgnoreCase(".mpeg")) {
			type = CDNSeed.TYPE_MPEG;
			finished = true;
		}		if(test .equalsIgnoreCase(".mpeg")) {
			type = CDNSeed.TYPE_MPG;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-project")) {
			type = CDNSeed.TYPE_MPP;
			finished = true;
		}		if(test .equalsIgnoreCase(".mpeg")) {
			type = CDNSeed.TYPE_MPV2;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-troff-ms")) {
			type = CDNSeed.TYPE_MS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msmediaview")) {
			type = CDNSeed.TYPE_MVB;
			finished = true;
		}		if(test .equalsIgnoreCase("message/rfc822")) {
			type = CDNSeed.TYPE_NWS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/oda")) {
			type = CDNSeed.TYPE_ODA;
			finished = true;
		}		if(test .equalsIgnoreCase("application/pkcs10")) {
			type = CDNSeed.TYPE_P10;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-pkcs12")) {
			type = CDNSeed.TYPE_P12;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-pkcs7-certificates")) {
			type = CDNSeed.TYPE_P7B;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-pkcs7-mime")) {
			type = CDNSeed.TYPE_P7C;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-pkcs7-certreqresp")) {
			type = CDNSeed.TYPE_P7R;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-pkcs7-signature")) {
			type = CDNSeed.TYPE_P7S;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-portable-bitmap")) {
			type = CDNSeed.TYPE_PBM;
			finished = true;
		}		if(test .equalsIgnoreCase("application/pdf")) {
			type = CDNSeed.TYPE_PDF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-pkcs12")) {
			type = CDNSeed.TYPE_PFX;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-portable-graymap")) {
			type = CDNSeed.TYPE_PGM;
			finished = true;
		}		if(test .equalsIgnoreCase("application/ynd.ms-pkipko")) {
			type = CDNSeed.TYPE_PKO;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-perfmon")) {
			type = CDNSeed.TYPE_PMA;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-perfmon")) {
			type = CDNSeed.TYPE_PMC;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-perfmon")) {
			type = CDNSeed.TYPE_PMR;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-perfmon")) {
			type = CDNSeed.TYPE_PMW;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-portable-anymap")) {
			type = CDNSeed.TYPE_PNM;
			finished = true;
		}		if(test .equalsIgnoreCase("image/png")) {
			type = CDNSeed.TYPE_PNG;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-powerpoint")) {
			type = CDNSeed.TYPE_POT;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-portable-pixmap")) {
			type = CDNSeed.TYPE_PPM;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-powerpoint")) {
			type = CDNSeed.TYPE_PPS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-powerpoint")) {
			type = CDNSeed.TYPE_PPT;
			finished = true;
		}		if(test .equalsIgnoreCase("application/pics-rules")) {
			type = CDNSeed.TYPE_PRF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/postscript")) {
			type = CDNSeed.TYPE_PS;
			finished = true;
		}		if(test .equalsIgnoreCase("video/quicktime")) {
			type = CDNSeed.TYPE_QT;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/x-pn-realaudio")) {
			type = CDNSeed.TYPE_RA;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/x-pn-realaudio")) {
			type = CDNSeed.TYPE_RAM;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-cmu-raster")) {
			type = CDNSeed.TYPE_RAS;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-rgb")) {
			type = CDNSeed.TYPE_RGB;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/mid")) {
			type = CDNSeed.TYPE_RMI;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-troff")) {
			type = CDNSeed.TYPE_ROFF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/rtf")) {
			type = CDNSeed.TYPE_RTF;
			finished = true;
		}		if(test .equalsIgnoreCase("text/richtext")) {
			type = CDNSeed.TYPE_RTX;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msschedule")) {
			type = CDNSeed.TYPE_SCD;
			finished = true;
		}		if(test .equalsIgnoreCase("text/scriptlet")) {
			type = CDNSeed.TYPE_SCT;
			finished = true;
		}		if(test .equalsIgnoreCase("application/set-payment-initiation")) {
			type = CDNSeed.TYPE_SETPAY;
			finished = true;
		}		if(test .equalsIgnoreCase("application/set-registration-initiation")) {
			type = CDNSeed.TYPE_SETREG;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-sh")) {
			type = CDNSeed.TYPE_SH;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-shar")) {
			type = CDNSeed.TYPE_SHAR;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-stuffit")) {
			type = CDNSeed.TYPE_SIT;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/basic")) {
			type = CDNSeed.TYPE_SND;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-pkcs7-certificates")) {
			type = CDNSeed.TYPE_SPC;
			finished = true;
		}		if(test .equalsIgnoreCase("application/futuresplash")) {
			type = CDNSeed.TYPE_SPL;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-wais-source")) {
			type = CDNSeed.TYPE_SRC;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-pkicertstore")) {
			type = CDNSeed.TYPE_SST;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-pkistl")) {
			type = CDNSeed.TYPE_STL;
			finished = true;
		}		if(test .equalsIgnoreCase("text/html")) {
			type = CDNSeed.TYPE_STM;
			finished = true;
		}		if(test .equalsIgnoreCase("image/svg+xml")) {
			type = CDNSeed.TYPE_SVG;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-sv4cpio")) {
			type = CDNSeed.TYPE_SV4CPIO;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-sv4crc")) {
			type = CDNSeed.TYPE_SV4CRC;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-shockwave-flash")) {
			type = CDNSeed.TYPE_SWF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-troff")) {
			type = CDNSeed.TYPE_T;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-tar")) {
			type = CDNSeed.TYPE_TAR;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-tcl")) {
			type = CDNSeed.TYPE_TCL;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-tex")) {
			type = CDNSeed.TYPE_TEX;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-texinfo")) {
			type = CDNSeed.TYPE_TEXI;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-texinfo")) {
			type = CDNSeed.TYPE_TEXINFO;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-compressed")) {
			type = CDNSeed.TYPE_TGZ;
			finished = true;
		}		if(test .equalsIgnoreCase("image/tiff")) {
			type = CDNSeed.TYPE_TIF;
			finished = true;
		}		if(test .equalsIgnoreCase("image/tiff")) {
			type = CDNSeed.TYPE_TIFF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-troff")) {
			type = CDNSeed.TYPE_TR;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msterminal")) {
			type = CDNSeed.TYPE_TRM;
			finished = true;
		}		if(test .equalsIgnoreCase("text/tab-separated-values")) {
			type = CDNSeed.TYPE_TSV;
			finished = true;
		}		if(test .equalsIgnoreCase("text/plain")) {
			type = CDNSeed.TYPE_TXT;
			finished = true;
		}		if(test .equalsIgnoreCase("text/iuls")) {
			type = CDNSeed.TYPE_ULS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-ustar")) {
			type = CDNSeed.TYPE_USTAR;
			finished = true;
		}		if(test .equalsIgnoreCase("text/x-vcard")) {
			type = CDNSeed.TYPE_VCF;
			finished = true;
		}		if(test .equalsIgnoreCase("x-world/x-vrml")) {
			type = CDNSeed.TYPE_VRML;
			finished = true;
		}		if(test .equalsIgnoreCase("audio/x-wav")) {
			type = CDNSeed.TYPE_WAV;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-works")) {
			type = CDNSeed.TYPE_WCM;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-works")) {
			type = CDNSeed.TYPE_WDB;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-works")) {
			type = CDNSeed.TYPE_WKS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-msmetafile")) {
			type = CDNSeed.TYPE_WMF;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-works")) {
			type = CDNSeed.TYPE_WPS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-mswrite")) {
			type = CDNSeed.TYPE_WRI;
			finished = true;
		}		if(test .equalsIgnoreCase("x-world/x-vrml")) {
			type = CDNSeed.TYPE_WRL;
			finished = true;
		}		if(test .equalsIgnoreCase("x-world/x-vrml")) {
			type = CDNSeed.TYPE_WRZ;
			finished = true;
		}		if(test .equalsIgnoreCase("x-world/x-vrml")) {
			type = CDNSeed.TYPE_XAF;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-xbitmap")) {
			type = CDNSeed.TYPE_XBM;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-excel")) {
			type = CDNSeed.TYPE_XLA;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-excel")) {
			type = CDNSeed.TYPE_XLC;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-excel")) {
			type = CDNSeed.TYPE_XLM;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-excel")) {
			type = CDNSeed.TYPE_XLS;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-excel")) {
			type = CDNSeed.TYPE_XLT;
			finished = true;
		}		if(test .equalsIgnoreCase("application/vnd.ms-excel")) {
			type = CDNSeed.TYPE_XLW;
			finished = true;
		}		if(test .equalsIgnoreCase("x-world/x-vrml")) {
			type = CDNSeed.TYPE_XOF;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-xpixmap")) {
			type = CDNSeed.TYPE_XPM;
			finished = true;
		}		if(test .equalsIgnoreCase("image/x-xwindowdump")) {
			type = CDNSeed.TYPE_XWD;
			finished = true;
		}		if(test .equalsIgnoreCase("application/x-compress")) {
			type = CDNSeed.TYPE_Z;
			finished = true;
		}		if(test .equalsIgnoreCase("application/zip")) {
			type = CDNSeed.TYPE_ZIP;
			finished = true;
		}
		// text/plain also matched BAS, C, H and TXT earlier. This repeated check fixes the result
		// at TYPE_TXT whatever order the earlier branches are in.
		if(test.equalsIgnoreCase("text/plain")) {
			type = CDNSeed.TYPE_TXT;
			finished = true;
		}

		// Reached only when no branch matched. The unknown code is assigned here and the loop
		// ends.
		if(!finished) {
			type = CDNSeed.TYPE_UNKNOWN;
			finished = true;
			}
		
		}
		// Since the loop always assigns a code, this check only takes effect if the loop body
		// changes so that it can exit without assigning one.
		if(type == -1) {
			type = CDNSeed.TYPE_UNKNOWN;
			}
	return type;
	}


/**
 * Reverse lookup from a TYPE_ code to one MIME string. Codes that share a MIME type map back to
 * that shared string, for example TYPE_JPE, TYPE_JPEG and TYPE_JPG all give image/jpeg. The switch
 * covers every declared code, and any other integer falls to the default.
 */
public static String findMimeTypeBasedOnType(int type) {
	String mimetype = null;
	switch (type) {
	// The unknown code maps back to text/plain, so an unrecognised MIME type becomes text/plain on
	// a round trip through the two lookups.
	case TYPE_UNKNOWN : ;mimetype = "text/plain";
					break;
	case TYPE_ACX : ;mimetype = "application/internet-property-stream";
					break;
	case TYPE_AI : ;mimetype = "application/postscript";
					break;
	case TYPE_AIF : ;mimetype = "audio/x-aiff";
					break;
	case TYPE_AIFC : ;mimetype = "audio/x-aiff";
					break;
	case TYPE_AIFF : ;mimetype = "audio/x-aiff";
					break;
	case TYPE_ASF : ;mimetype = "video/x-ms-asf";
					break;
	case TYPE_ASR : ;mimetype = "video/x-ms-asf";
					break;
	case TYPE_ASX : ;mimetype = "video/x-ms-asf";
					break;
	case TYPE_AU : ;mimetype = "audio/basic";
					break;
	case TYPE_AVI : ;mimetype = "video/x-msvideo";
					break;
	case TYPE_AXS : ;mimetype = "application/olescript";
					break;
	case TYPE_BAS : ;mimetype = "text/plain";
					break;
	case TYPE_BCPIO : ;mimetype = "application/x-bcpio";
					break;
	case TYPE_BIN : ;mimetype = "application/octet-stream";
					break;
	case TYPE_BMP : ;mimetype = "image/bmp";
					break;
	case TYPE_C : ;mimetype = "text/plain";
					break;
	case TYPE_CAT : ;mimetype = "application/vnd.ms-pkiseccat";
					break;
	case TYPE_CDF : ;mimetype = "application/x-cdf";
					break;
	case TYPE_CER : ;mimetype = "application/x-x509-ca-cert";
					break;
	case TYPE_CLASS : ;mimetype = "application/octet-stream";
					break;
	case TYPE_CLP : ;mimetype = "application/x-msclip";
					break;
	case TYPE_CMX : ;mimetype = "image/x-cmx";
					break;
	case TYPE_COD : ;mimetype = "image/cis-cod";
					break;
	case TYPE_CPIO : ;mimetype = "application/x-cpio";
					break;
	case TYPE_CRD : ;mimetype = "application/x-mscardfile";
					break;
	case TYPE_CRL : ;mimetype = "application/pkix-crl";
					break;
	case TYPE_CRT : ;mimetype = "application/x-x509-ca-cert";
					break;
	case TYPE_CSH : ;mimetype = "application/x-csh";
					break;
	case TYPE_CSS : ;mimetype = "text/css";
					break;
	case TYPE_DCR : ;mimetype = "application/x-director";
					break;
	case TYPE_DER : ;mimetype = "application/x-x509-ca-cert";
					break;
	case TYPE_DIR : ;mimetype = "application/x-director";
					break;
	case TYPE_DLL : ;mimetype = "application/x-msdownload";
					break;
	case TYPE_DMS : ;mimetype = "application/octet-stream";
					break;
	case TYPE_DOC : ;mimetype = "application/msword";
					break;
	case TYPE_DOT : ;mimetype = "application/msword";
					break;
	case TYPE_DVI : ;mimetype = "application/x-dvi";
					break;
	case TYPE_DXR : ;mimetype = "application/x-director";
					break;
	case TYPE_EPS : ;mimetype = "application/postscript";
					break;
	case TYPE_ETX : ;mimetype = "text/x-setext";
					break;
	case TYPE_EVY : ;mimetype = "application/envoy";
					break;
	case TYPE_EXE : ;mimetype = "application/octet-stream";
					break;
	case TYPE_FIF : ;mimetype = "application/fractals";
					break;
	case TYPE_FLR : ;mimetype = "x-world/x-vrml";
					break;
	case TYPE_GIF : ;mimetype = "image/gif";
					break;
	case TYPE_GTAR : ;mimetype = "application/x-gtar";
					break;
	case TYPE_GZ : ;mimetype = "application/x-gzip";
					break;
	case TYPE_H : ;mimetype = "text/plain";
					break;
	case TYPE_HDF : ;mimetype = "application/x-hdf";
					break;
	case TYPE_HLP : ;mimetype = "application/winhlp";
					break;
	case TYPE_HQX : ;mimetype = "application/mac-binhex40";
					break;
	case TYPE_HTA : ;mimetype = "application/hta";
					break;
	case TYPE_HTC : ;mimetype = "text/x-component";
					break;
	case TYPE_HTM : ;mimetype = "text/html";
					break;
	case TYPE_HTML : ;mimetype = "text/html";
					break;
	case TYPE_HTT : ;mimetype = "text/webviewhtml";
					break;
	case TYPE_ICO : ;mimetype = "image/x-icon";
					break;
	case TYPE_IEF : ;mimetype = "image/ief";
					break;
	case TYPE_III : ;mimetype = "application/x-iphone";
					break;
	case TYPE_INS : ;mimetype = "application/x-internet-signup";
					break;
	case TYPE_ISP : ;mimetype = "application/x-internet-signup";
					break;
	case TYPE_JFIF : ;mimetype = "image/pipeg";
					break;
	case TYPE_JPE : ;mimetype = "image/jpeg";
					break;
	case TYPE_JPEG : ;mimetype = "image/jpeg";
					break;
	case TYPE_JPG : ;mimetype = "image/jpeg";
					break;
	case TYPE_JS : ;mimetype = "application/x-javascript";
					break;
	case TYPE_LATEX : ;mimetype = "application/x-latex";
					break;
	case TYPE_LHA : ;mimetype = "application/octet-stream";
					break;
	case TYPE_LSF : ;mimetype = "video/x-la-asf";
					break;
	case TYPE_LSX : ;mimetype = "video/x-la-asf";
					break;
	case TYPE_LZH : ;mimetype = "application/octet-stream";
					break;
	case TYPE_M13 : ;mimetype = "application/x-msmediaview";
					break;
	case TYPE_M14 : ;mimetype = "application/x-msmediaview";
					break;
	case TYPE_M3U : ;mimetype = "audio/x-mpegurl";
					break;
	case TYPE_MAN : ;mimetype = "application/x-troff-man";
					break;
	case TYPE_MDB : ;mimetype = "application/x-msaccess";
					break;
	case TYPE_ME : ;mimetype = "application/x-troff-me";
					break;
	case TYPE_MHT : ;mimetype = "message/rfc822";
					break;
	case TYPE_MHTML : ;mimetype = "message/rfc822";
					break;
	case TYPE_MID : ;mimetype = "audio/mid";
					break;
	case TYPE_MNY : ;mimetype = "application/x-msmoney";
					break;
	case TYPE_MOV : ;mimetype = "video/quicktime";
					break;
	case TYPE_MOVIE : ;mimetype = "video/x-sgi-movie";
					break;
	case TYPE_MP2 : ;mimetype = ".mpeg";
					break;
	case TYPE_MP3 : ;mimetype = "audio/mpeg";
					break;
	case TYPE_MPA : ;mimetype = ".mpeg";
					break;
	case TYPE_MPE : ;mimetype = ".mpeg";
					break;
	case TYPE_MPEG : ;mimetype = ".mpeg";
					break;
	case TYPE_MPG : ;mimetype = ".mpeg";
					break;
	case TYPE_MPP : ;mimetype = "application/vnd.ms-project";
					break;
	case TYPE_MPV2 : ;mimetype = ".mpeg";
					break;
	case TYPE_MS : ;mimetype = "application/x-troff-ms";
					break;
	case TYPE_MVB : ;mimetype = "application/x-msmediaview";
					break;
	case TYPE_NWS : ;mimetype = "message/rfc822";
					break;
	case TYPE_ODA : ;mimetype = "application/oda";
					break;
	case TYPE_P10 : ;mimetype = "application/pkcs10";
					break;
	case TYPE_P12 : ;mimetype = "application/x-pkcs12";
					break;
	case TYPE_P7B : ;mimetype = "application/x-pkcs7-certificates";
					break;
	case TYPE_P7C : ;mimetype = "application/x-pkcs7-mime";
					break;
	case TYPE_P7R : ;mimetype = "application/x-pkcs7-certreqresp";
					break;
	case TYPE_P7S : ;mimetype = "application/x-pkcs7-signature";
					break;
	case TYPE_PBM : ;mimetype = "image/x-portable-bitmap";
					break;
	case TYPE_PDF : ;mimetype = "application/pdf";
					break;
	case TYPE_PFX : ;mimetype = "application/x-pkcs12";
					break;
	case TYPE_PGM : ;mimetype = "image/x-portable-graymap";
					break;
	case TYPE_PKO : ;mimetype = "application/ynd.ms-pkipko";
					break;
	case TYPE_PMA : ;mimetype = "application/x-perfmon";
					break;
	case TYPE_PMC : ;mimetype = "application/x-perfmon";
					break;
	case TYPE_PMR : ;mimetype = "application/x-perfmon";
					break;
	case TYPE_PMW : ;mimetype = "application/x-perfmon";
					break;
	case TYPE_PNM : ;mimetype = "image/x-portable-anymap";
					break;
	case TYPE_PNG : ;mimetype = "image/png"; 
					break;
	case TYPE_POT : ;mimetype = "application/vnd.ms-powerpoint";
					break;
	case TYPE_PPM : ;mimetype = "image/x-portable-pixmap";
					break;
	case TYPE_PPS : ;mimetype = "application/vnd.ms-powerpoint";
					break;
	case TYPE_PPT : ;mimetype = "application/vnd.ms-powerpoint";
					break;
	case TYPE_PRF : ;mimetype = "application/pics-rules";
					break;
	case TYPE_PS : ;mimetype = "application/postscript";
					break;
	case TYPE_QT : ;mimetype = "video/quicktime";
					break;
	case TYPE_RA : ;mimetype = "audio/x-pn-realaudio";
					break;
	case TYPE_RAM : ;mimetype = "audio/x-pn-realaudio";
					break;
	case TYPE_RAS : ;mimetype = "image/x-cmu-raster";
					break;
	case TYPE_RGB : ;mimetype = "image/x-rgb";
					break;
	case TYPE_RMI : ;mimetype = "audio/mid";
					break;
	case TYPE_ROFF : ;mimetype = "application/x-troff";
					break;
	case TYPE_RTF : ;mimetype = "application/rtf";
					break;
	case TYPE_RTX : ;mimetype = "text/richtext";
					break;
	case TYPE_SCD : ;mimetype = "application/x-msschedule";
					break;
	case TYPE_SCT : ;mimetype = "text/scriptlet";
					break;
	case TYPE_SETPAY : ;mimetype = "application/set-payment-initiation";
					break;
	case TYPE_SETREG : ;mimetype = "application/set-registration-initiation";
					break;
	case TYPE_SH : ;mimetype = "application/x-sh";
					break;
	case TYPE_SHAR : ;mimetype = "application/x-shar";
					break;
	case TYPE_SIT : ;mimetype = "application/x-stuffit";
					break;
	case TYPE_SND : ;mimetype = "audio/basic";
					break;
	case TYPE_SPC : ;mimetype = "application/x-pkcs7-certificates";
					break;
	case TYPE_SPL : ;mimetype = "application/futuresplash";
					break;
	case TYPE_SRC : ;mimetype = "application/x-wais-source";
					break;
	case TYPE_SST : ;mimetype = "application/vnd.ms-pkicertstore";
					break;
	case TYPE_STL : ;mimetype = "application/vnd.ms-pkistl";
					break;
	case TYPE_STM : ;mimetype = "text/html";
					break;
	case TYPE_SVG : ;mimetype = "image/svg+xml";
					break;
	case TYPE_SV4CPIO : ;mimetype = "application/x-sv4cpio";
					break;
	case TYPE_SV4CRC : ;mimetype = "application/x-sv4crc";
					break;
	case TYPE_SWF : ;mimetype = "application/x-shockwave-flash";
					break;
	case TYPE_T : ;mimetype = "application/x-troff";
					break;
	case TYPE_TAR : ;mimetype = "application/x-tar";
					break;
	case TYPE_TCL : ;mimetype = "application/x-tcl";
					break;
	case TYPE_TEX : ;mimetype = "application/x-tex";
					break;
	case TYPE_TEXI : ;mimetype = "application/x-texinfo";
					break;
	case TYPE_TEXINFO : ;mimetype = "application/x-texinfo";
					break;
	case TYPE_TGZ : ;mimetype = "application/x-compressed";
					break;
	case TYPE_TIF : ;mimetype = "image/tiff";
					break;
	case TYPE_TIFF : ;mimetype = "image/tiff";
					break;
	case TYPE_TR : ;mimetype = "application/x-troff";
					break;
	case TYPE_TRM : ;mimetype = "application/x-msterminal";
					break;
	case TYPE_TSV : ;mimetype = "text/tab-separated-values";
					break;
	case TYPE_TXT : ;mimetype = "text/plain";
					break;
	case TYPE_ULS : ;mimetype = "text/iuls";
					break;
	case TYPE_USTAR : ;mimetype = "application/x-ustar";
					break;
	case TYPE_VCF : ;mimetype = "text/x-vcard";
					break;
	case TYPE_VRML : ;mimetype = "x-world/x-vrml";
					break;
	case TYPE_WAV : ;mimetype = "audio/x-wav";
					break;
	case TYPE_WCM : ;mimetype = "application/vnd.ms-works";
					break;
	case TYPE_WDB : ;mimetype = "application/vnd.ms-works";
					break;
	case TYPE_WKS : ;mimetype = "application/vnd.ms-works";
					break;
	case TYPE_WMF : ;mimetype = "application/x-msmetafile";
					break;
	case TYPE_WPS : ;mimetype = "application/vnd.ms-works";
					break;
	case TYPE_WRI : ;mimetype = "application/x-mswrite";
					break;
	case TYPE_WRL : ;mimetype = "x-world/x-vrml";
					break;
	case TYPE_WRZ : ;mimetype = "x-world/x-vrml";
					break;
	case TYPE_XAF : ;mimetype = "x-world/x-vrml";
					break;
	case TYPE_XBM : ;mimetype = "image/x-xbitmap";
					break;
	case TYPE_XLA : ;mimetype = "application/vnd.ms-excel";
					break;
	case TYPE_XLC : ;mimetype = "application/vnd.ms-excel";
					break;
	case TYPE_XLM : ;mimetype = "application/vnd.ms-excel";
					break;
	case TYPE_XLS : ;mimetype = "application/vnd.ms-excel";
					break;
	// TYPE_XLSX and TYPE_DOCX have reverse entries here even though findTypeBasedOnMimeType never
	// produces either code. They are reached only when a caller passes the code directly.
	case TYPE_XLSX : ;mimetype = "application/vnd.ms-excel";
					break;
	case TYPE_XLT : ;mimetype = "application/vnd.ms-excel";
					break;
	case TYPE_XLW : ;mimetype = "application/vnd.ms-excel";
					break;
	case TYPE_XOF : ;mimetype = "x-world/x-vrml";
					break;
	case TYPE_XPM : ;mimetype = "image/x-xpixmap";
					break;
	case TYPE_XWD : ;mimetype = "image/x-xwindowdump";
					break;
	case TYPE_Z : ;mimetype = "application/x-compress";
					break;
	case TYPE_ZIP : ;mimetype = "application/zip";
					break;
	case TYPE_DOCX : ;mimetype = "application/msword";
					break;
	case TYPE_CSV : ;mimetype = "text/csv";
					break;
	// Any integer that is not a declared code, for example -1, gives the text mime/unknown, which
	// is not a MIME string matched by findTypeBasedOnMimeType.
	default : mimetype = "mime/unknown";
	}
	return mimetype;
}

/**
 * Goes from an extension to a code through a MIME string, so both last-wins tables apply. For
 * example, png gives image/png and then TYPE_PNG. zip resolves to multipart/x-zip, which the MIME
 * table does not list, so it gives TYPE_UNKNOWN.
 */
public static int findTypeBasedOnExtention(String ext) {
	String mimeType = CDNSeed.findMimeTypeBasedOnExtension(ext);
	return CDNSeed.findTypeBasedOnMimeType(mimeType);
} 


/**
 * Maps a file extension to a MIME string by testing every entry in sequence, and the last matching
 * entry wins. For example, bin matches five entries and returns application/x-macbinary. An
 * extension with no entry gives text/plain, and a null argument throws NullPointerException at
 * toLowerCase.
 */
public static String findMimeTypeBasedOnExtension(String ext) {
	boolean finished = false;
	String type = null;
	// Every dot is removed, not only a leading one, so .png and png behave the same. A compound
	// extension such as .tar.gz becomes targz, which matches nothing and falls back to text/plain.
	String test = ext.toLowerCase().replace(".", "");
	while (type == null && !finished) {
		// Like the MIME table, this loop body always sets type, either by a match or by the
		// fallback at its end, so it runs exactly once.
		if(test.equalsIgnoreCase("3dm")) {
		type = "x-world/x-3dmf";
		finished = true;
	}
	if(test.equalsIgnoreCase("3dmf")) {
		type = "x-world/x-3dmf";
		finished = true;
	}
	if(test.equalsIgnoreCase("a")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("aab")) {
		type = "application/x-authorware-bin";
		finished = true;
	}
	if(test.equalsIgnoreCase("aam")) {
		type = "application/x-authorware-map";
		finished = true;
	}
	if(test.equalsIgnoreCase("aas")) {
		type = "application/x-authorware-seg";
		finished = true;
	}
	if(test.equalsIgnoreCase("abc")) {
		type = "text/vnd.abc";
		finished = true;
	}
	if(test.equalsIgnoreCase("acgi")) {
		type = "text/html";
		finished = true;
	}
	if(test.equalsIgnoreCase("afl")) {
		type = "video/animaflex";
		finished = true;
	}
	if(test.equalsIgnoreCase("ai")) {
		type = "application/postscript";
		finished = true;
	}
	// Where an extension appears twice, the second entry overwrites the first. So aif, aifc and
	// aiff all end up as audio/x-aiff, not audio/aiff.
	if(test.equalsIgnoreCase("aif")) {
		type = "audio/aiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("aif")) {
		type = "audio/x-aiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("aifc")) {
		type = "audio/aiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("aifc")) {
		type = "audio/x-aiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("aiff")) {
		type = "audio/aiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("aiff")) {
		type = "audio/x-aiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("aim")) {
		type = "application/x-aim";
		finished = true;
	}
	if(test.equalsIgnoreCase("aip")) {
		type = "text/x-audiosoft-intra";
		finished = true;
	}
	if(test.equalsIgnoreCase("ani")) {
		type = "application/x-navi-animation";
		finished = true;
	}
	if(test.equalsIgnoreCase("aos")) {
		type = "application/x-nokia-9000-communicator-add-on-software";
		finished = true;
	}
	if(test.equalsIgnoreCase("aps")) {
		type = "application/mime";
		finished = true;
	}
	if(test.equalsIgnoreCase("arc")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("arj")) {
		type = "application/arj";
		finished = true;
	}
	if(test.equalsIgnoreCase("arj")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("art")) {
		type = "image/x-jg";
		finished = true;
	}
	if(test.equalsIgnoreCase("asf")) {
		type = "video/x-ms-asf";
		finished = true;
	}
	if(test.equalsIgnoreCase("asm")) {
		type = "text/x-asm";
		finished = true;
	}
	if(test.equalsIgnoreCase("asp")) {
		type = "text/asp";
		finished = true;
	}
	if(test.equalsIgnoreCase("asx")) {
		type = "application/x-mplayer2";
		finished = true;
	}
	if(test.equalsIgnoreCase("asx")) {
		type = "video/x-ms-asf";
		finished = true;
	}
	if(test.equalsIgnoreCase("asx")) {
		type = "video/x-ms-asf-plugin";
		finished = true;
	}
	if(test.equalsIgnoreCase("au")) {
		type = "audio/basic";
		finished = true;
	}
	if(test.equalsIgnoreCase("au")) {
		type = "audio/x-au";
		finished = true;
	}
	if(test.equalsIgnoreCase("avi")) {
		type = "application/x-troff-msvideo";
		finished = true;
	}
	if(test.equalsIgnoreCase("avi")) {
		type = "video/avi";
		finished = true;
	}
	if(test.equalsIgnoreCase("avi")) {
		type = "video/msvideo";
		finished = true;
	}
	if(test.equalsIgnoreCase("avi")) {
		type = "video/x-msvideo";
		finished = true;
	}
	if(test.equalsIgnoreCase("avs")) {
		type = "video/avs-video";
		finished = true;
	}
	if(test.equalsIgnoreCase("bcpio")) {
		type = "application/x-bcpio";
		finished = true;
	}
	// bin is tested five times and the last entry, application/x-macbinary, is what callers
	// receive. That MIME string is not in the type table, so findTypeBasedOnExtention("bin")
	// returns TYPE_UNKNOWN.
	if(test.equalsIgnoreCase("bin")) {
		type = "application/mac-binary";
		finished = true;
	}
	if(test.equalsIgnoreCase("bin")) {
		type = "application/macbinary";
		finished = true;
	}
	if(test.equalsIgnoreCase("bin")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("bin")) {
		type = "application/x-binary";
		finished = true;
	}
	if(test.equalsIgnoreCase("bin")) {
		type = "application/x-macbinary";
		finished = true;
	}
	if(test.equalsIgnoreCase("bm")) {
		type = "image/bmp";
		finished = true;
	}
	if(test.equalsIgnoreCase("bmp")) {
		type = "image/bmp";
		finished = true;
	}
	if(test.equalsIgnoreCase("bmp")) {
		type = "image/x-windows-bmp";
		finished = true;
	}
	if(test.equalsIgnoreCase("boo")) {
		type = "application/book";
		finished = true;
	}
	if(test.equalsIgnoreCase("book")) {
		type = "application/book";
		finished = true;
	}
	if(test.equalsIgnoreCase("boz")) {
		type = "application/x-bzip2";
		finished = true;
	}
	if(test.equalsIgnoreCase("bsh")) {
		type = "application/x-bsh";
		finished = true;
	}
	if(test.equalsIgnoreCase("bz")) {
		type = "application/x-bzip";
		finished = true;
	}
	if(test.equalsIgnoreCase("bz2")) {
		type = "application/x-bzip2";
		finished = true;
	}
	if(test.equalsIgnoreCase("c")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("c")) {
		type = "text/x-c";
		finished = true;
	}
	// Matched against the lowercased extension after dots are removed, so c++ and .c++ both reach
	// this entry and give text/plain.
	if(test.equalsIgnoreCase("c++")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("cat")) {
		type = "application/vnd.ms-pki.seccat";
		finished = true;
	}
	if(test.equalsIgnoreCase("cc")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("cc")) {
		type = "text/x-c";
		finished = true;
	}
	if(test.equalsIgnoreCase("ccad")) {
		type = "application/clariscad";
		finished = true;
	}
	if(test.equalsIgnoreCase("cco")) {
		type = "application/x-cocoa";
		finished = true;
	}
	if(test.equalsIgnoreCase("cdf")) {
		type = "application/cdf";
		finished = true;
	}
	if(test.equalsIgnoreCase("cdf")) {
		type = "application/x-cdf";
		finished = true;
	}
	if(test.equalsIgnoreCase("cdf")) {
		type = "application/x-netcdf";
		finished = true;
	}
	if(test.equalsIgnoreCase("cer")) {
		type = "application/pkix-cert";
		finished = true;
	}
	if(test.equalsIgnoreCase("cer")) {
		type = "application/x-x509-ca-cert";
		finished = true;
	}
	if(test.equalsIgnoreCase("cha")) {
		type = "application/x-chat";
		finished = true;
	}
	if(test.equalsIgnoreCase("chat")) {
		type = "application/x-chat";
		finished = true;
	}
	if(test.equalsIgnoreCase("class")) {
		type = "application/java";
		finished = true;
	}
	if(test.equalsIgnoreCase("class")) {
		type = "application/java-byte-code";
		finished = true;
	}
	if(test.equalsIgnoreCase("class")) {
		type = "application/x-java-class";
		finished = true;
	}
	if(test.equalsIgnoreCase("com")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("com")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("conf")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("cpio")) {
		type = "application/x-cpio";
		finished = true;
	}
	if(test.equalsIgnoreCase("cpp")) {
		type = "text/x-c";
		finished = true;
	}
	if(test.equalsIgnoreCase("cpt")) {
		type = "application/mac-compactpro";
		finished = true;
	}
	if(test.equalsIgnoreCase("cpt")) {
		type = "application/x-compactpro";
		finished = true;
	}
	if(test.equalsIgnoreCase("cpt")) {
		type = "application/x-cpt";
		finished = true;
	}
	if(test.equalsIgnoreCase("crl")) {
		type = "application/pkcs-crl";
		finished = true;
	}
	if(test.equalsIgnoreCase("crl")) {
		type = "application/pkix-crl";
		finished = true;
	}
	if(test.equalsIgnoreCase("crt")) {
		type = "application/pkix-cert";
		finished = true;
	}
	if(test.equalsIgnoreCase("crt")) {
		type = "application/x-x509-ca-cert";
		finished = true;
	}
	if(test.equalsIgnoreCase("crt")) {
		type = "application/x-x509-user-cert";
		finished = true;
	}
	if(test.equalsIgnoreCase("csh")) {
		type = "application/x-csh";
		finished = true;
	}
	if(test.equalsIgnoreCase("csh")) {
		type = "text/x-script.csh";
		finished = true;
	}
	if(test.equalsIgnoreCase("css")) {
		type = "application/x-pointplus";
		finished = true;
	}
	if(test.equalsIgnoreCase("css")) {
		type = "text/css";
		finished = true;
	}
	if(test.equalsIgnoreCase("csv")) {
		type = "text/csv";
		finished = true;
	}
	if(test.equalsIgnoreCase("cxx")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("dcr")) {
		type = "application/x-director";
		finished = true;
	}
	if(test.equalsIgnoreCase("deepv")) {
		type = "application/x-deepv";
		finished = true;
	}
	if(test.equalsIgnoreCase("def")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("der")) {
		type = "application/x-x509-ca-cert";
		finished = true;
	}
	if(test.equalsIgnoreCase("dif")) {
		type = "video/x-dv";
		finished = true;
	}
	if(test.equalsIgnoreCase("dir")) {
		type = "application/x-director";
		finished = true;
	}
	if(test.equalsIgnoreCase("dl")) {
		type = "video/dl";
		finished = true;
	}
	if(test.equalsIgnoreCase("dl")) {
		type = "video/x-dl";
		finished = true;
	}
	if(test.equalsIgnoreCase("doc")) {
		type = "application/msword";
		finished = true;
	}
	if(test.equalsIgnoreCase("dot")) {
		type = "application/msword";
		finished = true;
	}
	if(test.equalsIgnoreCase("dp")) {
		type = "application/commonground";
		finished = true;
	}
	if(test.equalsIgnoreCase("drw")) {
		type = "application/drafting";
		finished = true;
	}
	if(test.equalsIgnoreCase("dump")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("dv")) {
		type = "video/x-dv";
		finished = true;
	}
	if(test.equalsIgnoreCase("dvi")) {
		type = "application/x-dvi";
		finished = true;
	}
	if(test.equalsIgnoreCase("dwf")) {
		type = "drawing/x-dwf (old)";
		finished = true;
	}
	if(test.equalsIgnoreCase("dwf")) {
		type = "model/vnd.dwf";
		finished = true;
	}
	if(test.equalsIgnoreCase("dwg")) {
		type = "application/acad";
		finished = true;
	}
	if(test.equalsIgnoreCase("dwg")) {
		type = "image/vnd.dwg";
		finished = true;
	}
	if(test.equalsIgnoreCase("dwg")) {
		type = "image/x-dwg";
		finished = true;
	}
	if(test.equalsIgnoreCase("dxf")) {
		type = "application/dxf";
		finished = true;
	}
	if(test.equalsIgnoreCase("dxf")) {
		type = "image/vnd.dwg";
		finished = true;
	}
	if(test.equalsIgnoreCase("dxf")) {
		type = "image/x-dwg";
		finished = true;
	}
	if(test.equalsIgnoreCase("dxr")) {
		type = "application/x-director";
		finished = true;
	}
	if(test.equalsIgnoreCase("el")) {
		type = "text/x-script.elisp";
		finished = true;
	}
	if(test.equalsIgnoreCase("elc")) {
		type = "application/x-bytecode.elisp (compiled elisp)";
		finished = true;
	}
	if(test.equalsIgnoreCase("elc")) {
		type = "application/x-elc";
		finished = true;
	}
	if(test.equalsIgnoreCase("env")) {
		type = "application/x-envoy";
		finished = true;
	}
	if(test.equalsIgnoreCase("eps")) {
		type = "application/postscript";
		finished = true;
	}
	if(test.equalsIgnoreCase("es")) {
		type = "application/x-esrehber";
		finished = true;
	}
	if(test.equalsIgnoreCase("etx")) {
		type = "text/x-setext";
		finished = true;
	}
	if(test.equalsIgnoreCase("evy")) {
		type = "application/envoy";
		finished = true;
	}
	if(test.equalsIgnoreCase("evy")) {
		type = "application/x-envoy";
		finished = true;
	}
	if(test.equalsIgnoreCase("exe")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("f")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("f")) {
		type = "text/x-fortran";
		finished = true;
	}
	if(test.equalsIgnoreCase("f77")) {
		type = "text/x-fortran";
		finished = true;
	}
	if(test.equalsIgnoreCase("f90")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("f90")) {
		type = "text/x-fortran";
		finished = true;
	}
	if(test.equalsIgnoreCase("fdf")) {
		type = "application/vnd.fdf";
		finished = true;
	}
	if(test.equalsIgnoreCase("fif")) {
		type = "application/fractals";
		finished = true;
	}
	if(test.equalsIgnoreCase("fif")) {
		type = "image/fif";
		finished = true;
	}
	if(test.equalsIgnoreCase("fli")) {
		type = "video/fli";
		finished = true;
	}
	if(test.equalsIgnoreCase("fli")) {
		type = "video/x-fli";
		finished = true;
	}
	if(test.equalsIgnoreCase("flo")) {
		type = "image/florian";
		finished = true;
	}
	if(test.equalsIgnoreCase("flx")) {
		type = "text/vnd.fmi.flexstor";
		finished = true;
	}
	if(test.equalsIgnoreCase("fmf")) {
		type = "video/x-atomic3d-feature";
		finished = true;
	}
	if(test.equalsIgnoreCase("for")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("for")) {
		type = "text/x-fortran";
		finished = true;
	}
	if(test.equalsIgnoreCase("fpx")) {
		type = "image/vnd.fpx";
		finished = true;
	}
	if(test.equalsIgnoreCase("fpx")) {
		type = "image/vnd.net-fpx";
		finished = true;
	}
	if(test.equalsIgnoreCase("frl")) {
		type = "application/freeloader";
		finished = true;
	}
	if(test.equalsIgnoreCase("funk")) {
		type = "audio/make";
		finished = true;
	}
	if(test.equalsIgnoreCase("g")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("g3")) {
		type = "image/g3fax";
		finished = true;
	}
	if(test.equalsIgnoreCase("gif")) {
		type = "image/gif";
		finished = true;
	}
	if(test.equalsIgnoreCase("gl")) {
		type = "video/gl";
		finished = true;
	}
	if(test.equalsIgnoreCase("gl")) {
		type = "video/x-gl";
		finished = true;
	}
	if(test.equalsIgnoreCase("gsd")) {
		type = "audio/x-gsm";
		finished = true;
	}
	if(test.equalsIgnoreCase("gsm")) {
		type = "audio/x-gsm";
		finished = true;
	}
	if(test.equalsIgnoreCase("gsp")) {
		type = "application/x-gsp";
		finished = true;
	}
	if(test.equalsIgnoreCase("gss")) {
		type = "application/x-gss";
		finished = true;
	}
	if(test.equalsIgnoreCase("gtar")) {
		type = "application/x-gtar";
		finished = true;
	}
	if(test.equalsIgnoreCase("gz")) {
		type = "application/x-compressed";
		finished = true;
	}
	if(test.equalsIgnoreCase("gz")) {
		type = "application/x-gzip";
		finished = true;
	}
	if(test.equalsIgnoreCase("gzip")) {
		type = "application/x-gzip";
		finished = true;
	}
	if(test.equalsIgnoreCase("gzip")) {
		type = "multipart/x-gzip";
		finished = true;
	}
	if(test.equalsIgnoreCase("h")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("h")) {
		type = "text/x-h";
		finished = true;
	}
	if(test.equalsIgnoreCase("hdf")) {
		type = "application/x-hdf";
		finished = true;
	}
	if(test.equalsIgnoreCase("help")) {
		type = "application/x-helpfile";
		finished = true;
	}
	if(test.equalsIgnoreCase("hgl")) {
		type = "application/vnd.hp-hpgl";
		finished = true;
	}
	if(test.equalsIgnoreCase("hh")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("hh")) {
		type = "text/x-h";
		finished = true;
	}
	if(test.equalsIgnoreCase("hlb")) {
		type = "text/x-script";
		finished = true;
	}
	if(test.equalsIgnoreCase("hlp")) {
		type = "application/hlp";
		finished = true;
	}
	if(test.equalsIgnoreCase("hlp")) {
		type = "application/x-helpfile";
		finished = true;
	}
	if(test.equalsIgnoreCase("hlp")) {
		type = "application/x-winhelp";
		finished = true;
	}
	if(test.equalsIgnoreCase("hpg")) {
		type = "application/vnd.hp-hpgl";
		finished = true;
	}
	if(test.equalsIgnoreCase("hpgl")) {
		type = "application/vnd.hp-hpgl";
		finished = true;
	}
	if(test.equalsIgnoreCase("hqx")) {
		type = "application/binhex";
		finished = true;
	}
	if(test.equalsIgnoreCase("hqx")) {
		type = "application/binhex4";
		finished = true;
	}
	if(test.equalsIgnoreCase("hqx")) {
		type = "application/mac-binhex";
		finished = true;
	}
	if(test.equalsIgnoreCase("hqx")) {
		type = "application/mac-binhex40";
		finished = true;
	}
	if(test.equalsIgnoreCase("hqx")) {
		type = "application/x-binhex40";
		finished = true;
	}
	if(test.equalsIgnoreCase("hqx")) {
		type = "application/x-mac-binhex40";
		finished = true;
	}
	if(test.equalsIgnoreCase("hta")) {
		type = "application/hta";
		finished = true;
	}
	if(test.equalsIgnoreCase("htc")) {
		type = "text/x-component";
		finished = true;
	}
	if(test.equalsIgnoreCase("htm")) {
		type = "text/html";
		finished = true;
	}
	if(test.equalsIgnoreCase("html")) {
		type = "text/html";
		finished = true;
	}
	if(test.equalsIgnoreCase("htmls")) {
		type = "text/html";
		finished = true;
	}
	if(test.equalsIgnoreCase("htt")) {
		type = "text/webviewhtml";
		finished = true;
	}
	if(test.equalsIgnoreCase("htx")) {
		type = "text/html";
		finished = true;
	}
	if(test.equalsIgnoreCase("ice")) {
		type = "x-conference/x-cooltalk";
		finished = true;
	}
	if(test.equalsIgnoreCase("ico")) {
		type = "image/x-icon";
		finished = true;
	}
	if(test.equalsIgnoreCase("idc")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("ief")) {
		type = "image/ief";
		finished = true;
	}
	if(test.equalsIgnoreCase("iefs")) {
		type = "image/ief";
		finished = true;
	}
	if(test.equalsIgnoreCase("iges")) {
		type = "application/iges";
		finished = true;
	}
	if(test.equalsIgnoreCase("iges")) {
		type = "model/iges";
		finished = true;
	}
	if(test.equalsIgnoreCase("igs")) {
		type = "application/iges";
		finished = true;
	}
	if(test.equalsIgnoreCase("igs")) {
		type = "model/iges";
		finished = true;
	}
	if(test.equalsIgnoreCase("ima")) {
		type = "application/x-ima";
		finished = true;
	}
	if(test.equalsIgnoreCase("imap")) {
		type = "application/x-httpd-imap";
		finished = true;
	}
	if(test.equalsIgnoreCase("inf")) {
		type = "application/inf";
		finished = true;
	}
	if(test.equalsIgnoreCase("ins")) {
		type = "application/x-internett-signup";
		finished = true;
	}
	if(test.equalsIgnoreCase("ip")) {
		type = "application/x-ip2";
		finished = true;
	}
	if(test.equalsIgnoreCase("isu")) {
		type = "video/x-isvideo";
		finished = true;
	}
	if(test.equalsIgnoreCase("it")) {
		type = "audio/it";
		finished = true;
	}
	if(test.equalsIgnoreCase("iv")) {
		type = "application/x-inventor";
		finished = true;
	}
	if(test.equalsIgnoreCase("ivr")) {
		type = "i-world/i-vrml";
		finished = true;
	}
	if(test.equalsIgnoreCase("ivy")) {
		type = "application/x-livescreen";
		finished = true;
	}
	if(test.equalsIgnoreCase("jam")) {
		type = "audio/x-jam";
		finished = true;
	}
	if(test.equalsIgnoreCase("jav")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("jav")) {
		type = "text/x-java-source";
		finished = true;
	}
	if(test.equalsIgnoreCase("java")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("java")) {
		type = "text/x-java-source";
		finished = true;
	}
	if(test.equalsIgnoreCase("jcm")) {
		type = "application/x-java-commerce";
		finished = true;
	}
	if(test.equalsIgnoreCase("jfif")) {
		type = "image/jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("jfif")) {
		type = "image/jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("jfif-tbnl")) {
		type = "image/jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("jpe")) {
		type = "image/jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("jpe")) {
		type = "image/jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("jpeg")) {
		type = "image/jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("jpeg")) {
		type = "image/jpeg";
		finished = true;
	}
	// jpg, jpeg and jpe all resolve to image/jpeg, which leads to TYPE_JPG and back to the
	// extension .jpg through the other lookups.
	if(test.equalsIgnoreCase("jpg")) {
		type = "image/jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("jpg")) {
		type = "image/jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("jps")) {
		type = "image/x-jps";
		finished = true;
	}
	if(test.equalsIgnoreCase("js")) {
		type = "application/x-javascript";
		finished = true;
	}
	if(test.equalsIgnoreCase("jut")) {
		type = "image/jutvision";
		finished = true;
	}
	if(test.equalsIgnoreCase("kar")) {
		type = "audio/midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("kar")) {
		type = "music/x-karaoke";
		finished = true;
	}
	if(test.equalsIgnoreCase("ksh")) {
		type = "application/x-ksh";
		finished = true;
	}
	if(test.equalsIgnoreCase("ksh")) {
		type = "text/x-script.ksh";
		finished = true;
	}
	if(test.equalsIgnoreCase("la")) {
		type = "audio/nspaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("la")) {
		type = "audio/x-nspaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("lam")) {
		type = "audio/x-liveaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("latex")) {
		type = "application/x-latex";
		finished = true;
	}
	if(test.equalsIgnoreCase("lha")) {
		type = "application/lha";
		finished = true;
	}
	if(test.equalsIgnoreCase("lha")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("lha")) {
		type = "application/x-lha";
		finished = true;
	}
	if(test.equalsIgnoreCase("lhx")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("list")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("lma")) {
		type = "audio/nspaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("lma")) {
		type = "audio/x-nspaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("log")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("lsp")) {
		type = "application/x-lisp";
		finished = true;
	}
	if(test.equalsIgnoreCase("lsp")) {
		type = "text/x-script.lisp";
		finished = true;
	}
	if(test.equalsIgnoreCase("lst")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("lsx")) {
		type = "text/x-la-asf";
		finished = true;
	}
	if(test.equalsIgnoreCase("ltx")) {
		type = "application/x-latex";
		finished = true;
	}
	if(test.equalsIgnoreCase("lzh")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("lzh")) {
		type = "application/x-lzh";
		finished = true;
	}
	if(test.equalsIgnoreCase("lzx")) {
		type = "application/lzx";
		finished = true;
	}
	if(test.equalsIgnoreCase("lzx")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("lzx")) {
		type = "application/x-lzx";
		finished = true;
	}
	if(test.equalsIgnoreCase("m")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("m")) {
		type = "text/x-m";
		finished = true;
	}
	if(test.equalsIgnoreCase("m1v")) {
		type = ".mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("m2a")) {
		type = "audio/mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("m2v")) {
		type = ".mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("m3u")) {
		type = "audio/x-mpequrl";
		finished = true;
	}
	if(test.equalsIgnoreCase("man")) {
		type = "application/x-troff-man";
		finished = true;
	}
	if(test.equalsIgnoreCase("map")) {
		type = "application/x-navimap";
		finished = true;
	}
	if(test.equalsIgnoreCase("mar")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("mbd")) {
		type = "application/mbedlet";
		finished = true;
	}
	// The comparison uses the literal text including the dollar sign. Since only dots are removed
	// from the input, mc$ matches as typed.
	if(test.equalsIgnoreCase("mc$")) {
		type = "application/x-magic-cap-package-1.0";
		finished = true;
	}
	if(test.equalsIgnoreCase("mcd")) {
		type = "application/mcad";
		finished = true;
	}
	if(test.equalsIgnoreCase("mcd")) {
		type = "application/x-mathcad";
		finished = true;
	}
	if(test.equalsIgnoreCase("mcf")) {
		type = "image/vasa";
		finished = true;
	}
	if(test.equalsIgnoreCase("mcf")) {
		type = "text/mcf";
		finished = true;
	}
	if(test.equalsIgnoreCase("mcp")) {
		type = "application/netmc";
		finished = true;
	}
	if(test.equalsIgnoreCase("me")) {
		type = "application/x-troff-me";
		finished = true;
	}
	if(test.equalsIgnoreCase("mht")) {
		type = "message/rfc822";
		finished = true;
	}
	if(test.equalsIgnoreCase("mhtml")) {
		type = "message/rfc822";
		finished = true;
	}
	if(test.equalsIgnoreCase("mid")) {
		type = "application/x-midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("mid")) {
		type = "audio/midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("mid")) {
		type = "audio/x-mid";
		finished = true;
	}
	if(test.equalsIgnoreCase("mid")) {
		type = "audio/x-midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("mid")) {
		type = "music/crescendo";
		finished = true;
	}
	if(test.equalsIgnoreCase("mid")) {
		type = "x-music/x-midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("midi")) {
		type = "application/x-midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("midi")) {
		type = "audio/midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("midi")) {
		type = "audio/x-mid";
		finished = true;
	}
	if(test.equalsIgnoreCase("midi")) {
		type = "audio/x-midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("midi")) {
		type = "music/crescendo";
		finished = true;
	}
	if(test.equalsIgnoreCase("midi")) {
		type = "x-music/x-midi";
		finished = true;
	}
	if(test.equalsIgnoreCase("mif")) {
		type = "application/x-frame";
		finished = true;
	}
	if(test.equalsIgnoreCase("mif")) {
		type = "application/x-mif";
		finished = true;
	}
	if(test.equalsIgnoreCase("mime")) {
		type = "message/rfc822";
		finished = true;
	}
	if(test.equalsIgnoreCase("mime")) {
		type = "www/mime";
		finished = true;
	}
	if(test.equalsIgnoreCase("mjf")) {
		type = "audio/x-vnd.audioexplosion.mjuicemediafile";
		finished = true;
	}
	if(test.equalsIgnoreCase("mjpg")) {
		type = "video/x-motion-jpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mm")) {
		type = "application/base64";
		finished = true;
	}
	if(test.equalsIgnoreCase("mm")) {
		type = "application/x-meme";
		finished = true;
	}
	if(test.equalsIgnoreCase("mme")) {
		type = "application/base64";
		finished = true;
	}
	if(test.equalsIgnoreCase("mod")) {
		type = "audio/mod";
		finished = true;
	}
	if(test.equalsIgnoreCase("mod")) {
		type = "audio/x-mod";
		finished = true;
	}
	if(test.equalsIgnoreCase("moov")) {
		type = "video/quicktime";
		finished = true;
	}
	if(test.equalsIgnoreCase("mov")) {
		type = "video/quicktime";
		finished = true;
	}
	if(test.equalsIgnoreCase("movie")) {
		type = "video/x-sgi-movie";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp2")) {
		type = "audio/mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp2")) {
		type = "audio/x-mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp2")) {
		type = ".mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp2")) {
		type = "video/x-mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp2")) {
		type = "video/x-mpeq2a";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp3")) {
		type = "audio/mpeg3";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp3")) {
		type = "audio/x-mpeg-3";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp3")) {
		type = ".mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mp3")) {
		type = "video/x-mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpa")) {
		type = "audio/mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpa")) {
		type = ".mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpc")) {
		type = "application/x-project";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpe")) {
		type = ".mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpeg")) {
		type = ".mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpg")) {
		type = "audio/mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpg")) {
		type = ".mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpga")) {
		type = "audio/mpeg";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpp")) {
		type = "application/vnd.ms-project";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpt")) {
		type = "application/x-project";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpv")) {
		type = "application/x-project";
		finished = true;
	}
	if(test.equalsIgnoreCase("mpx")) {
		type = "application/x-project";
		finished = true;
	}
	if(test.equalsIgnoreCase("mrc")) {
		type = "application/marc";
		finished = true;
	}
	if(test.equalsIgnoreCase("ms")) {
		type = "application/x-troff-ms";
		finished = true;
	}
	if(test.equalsIgnoreCase("mv")) {
		type = "video/x-sgi-movie";
		finished = true;
	}
	if(test.equalsIgnoreCase("my")) {
		type = "audio/make";
		finished = true;
	}
	if(test.equalsIgnoreCase("mzz")) {
		type = "application/x-vnd.audioexplosion.mzz";
		finished = true;
	}
	if(test.equalsIgnoreCase("nap")) {
		type = "image/naplps";
		finished = true;
	}
	if(test.equalsIgnoreCase("naplps")) {
		type = "image/naplps";
		finished = true;
	}
	if(test.equalsIgnoreCase("nc")) {
		type = "application/x-netcdf";
		finished = true;
	}
	if(test.equalsIgnoreCase("ncm")) {
		type = "application/vnd.nokia.configuration-message";
		finished = true;
	}
	if(test.equalsIgnoreCase("nif")) {
		type = "image/x-niff";
		finished = true;
	}
	if(test.equalsIgnoreCase("niff")) {
		type = "image/x-niff";
		finished = true;
	}
	if(test.equalsIgnoreCase("nix")) {
		type = "application/x-mix-transfer";
		finished = true;
	}
	if(test.equalsIgnoreCase("nsc")) {
		type = "application/x-conference";
		finished = true;
	}
	if(test.equalsIgnoreCase("nvd")) {
		type = "application/x-navidoc";
		finished = true;
	}
	if(test.equalsIgnoreCase("o")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("oda")) {
		type = "application/oda";
		finished = true;
	}
	if(test.equalsIgnoreCase("omc")) {
		type = "application/x-omc";
		finished = true;
	}
	if(test.equalsIgnoreCase("omcd")) {
		type = "application/x-omcdatamaker";
		finished = true;
	}
	if(test.equalsIgnoreCase("omcr")) {
		type = "application/x-omcregerator";
		finished = true;
	}
	if(test.equalsIgnoreCase("p")) {
		type = "text/x-pascal";
		finished = true;
	}
	if(test.equalsIgnoreCase("p10")) {
		type = "application/pkcs10";
		finished = true;
	}
	if(test.equalsIgnoreCase("p10")) {
		type = "application/x-pkcs10";
		finished = true;
	}
	if(test.equalsIgnoreCase("p12")) {
		type = "application/pkcs-12";
		finished = true;
	}
	if(test.equalsIgnoreCase("p12")) {
		type = "application/x-pkcs12";
		finished = true;
	}
	if(test.equalsIgnoreCase("p7a")) {
		type = "application/x-pkcs7-signature";
		finished = true;
	}
	if(test.equalsIgnoreCase("p7c")) {
		type = "application/pkcs7-mime";
		finished = true;
	}
	if(test.equalsIgnoreCase("p7c")) {
		type = "application/x-pkcs7-mime";
		finished = true;
	}
	if(test.equalsIgnoreCase("p7m")) {
		type = "application/pkcs7-mime";
		finished = true;
	}
	if(test.equalsIgnoreCase("p7m")) {
		type = "application/x-pkcs7-mime";
		finished = true;
	}
	if(test.equalsIgnoreCase("p7r")) {
		type = "application/x-pkcs7-certreqresp";
		finished = true;
	}
	if(test.equalsIgnoreCase("p7s")) {
		type = "application/pkcs7-signature";
		finished = true;
	}
	if(test.equalsIgnoreCase("part")) {
		type = "application/pro_eng";
		finished = true;
	}
	if(test.equalsIgnoreCase("pas")) {
		type = "text/pascal";
		finished = true;
	}
	if(test.equalsIgnoreCase("pbm")) {
		type = "image/x-portable-bitmap";
		finished = true;
	}
	if(test.equalsIgnoreCase("pcl")) {
		type = "application/vnd.hp-pcl";
		finished = true;
	}
	if(test.equalsIgnoreCase("pcl")) {
		type = "application/x-pcl";
		finished = true;
	}
	if(test.equalsIgnoreCase("pct")) {
		type = "image/x-pict";
		finished = true;
	}
	if(test.equalsIgnoreCase("pcx")) {
		type = "image/x-pcx";
		finished = true;
	}
	if(test.equalsIgnoreCase("pdb")) {
		type = "chemical/x-pdb";
		finished = true;
	}
	if(test.equalsIgnoreCase("pdf")) {
		type = "application/pdf";
		finished = true;
	}
	if(test.equalsIgnoreCase("pfunk")) {
		type = "audio/make";
		finished = true;
	}
	if(test.equalsIgnoreCase("pfunk")) {
		type = "audio/make.my.funk";
		finished = true;
	}
	if(test.equalsIgnoreCase("pgm")) {
		type = "image/x-portable-graymap";
		finished = true;
	}
	if(test.equalsIgnoreCase("pgm")) {
		type = "image/x-portable-greymap";
		finished = true;
	}
	if(test.equalsIgnoreCase("pic")) {
		type = "image/pict";
		finished = true;
	}
	if(test.equalsIgnoreCase("pict")) {
		type = "image/pict";
		finished = true;
	}
	if(test.equalsIgnoreCase("pkg")) {
		type = "application/x-newton-compatible-pkg";
		finished = true;
	}
	if(test.equalsIgnoreCase("pko")) {
		type = "application/vnd.ms-pki.pko";
		finished = true;
	}
	if(test.equalsIgnoreCase("pl")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("pl")) {
		type = "text/x-script.perl";
		finished = true;
	}
	if(test.equalsIgnoreCase("plx")) {
		type = "application/x-pixclscript";
		finished = true;
	}
	if(test.equalsIgnoreCase("pm")) {
		type = "image/x-xpixmap";
		finished = true;
	}
	if(test.equalsIgnoreCase("pm")) {
		type = "text/x-script.perl-module";
		finished = true;
	}
	if(test.equalsIgnoreCase("pm4")) {
		type = "application/x-pagemaker";
		finished = true;
	}
	if(test.equalsIgnoreCase("pm5")) {
		type = "application/x-pagemaker";
		finished = true;
	}
	if(test.equalsIgnoreCase("png")) {
		type = "image/png";
		finished = true;
	}
	if(test.equalsIgnoreCase("pnm")) {
		type = "application/x-portable-anymap";
		finished = true;
	}
	if(test.equalsIgnoreCase("pnm")) {
		type = "image/x-portable-anymap";
		finished = true;
	}
	if(test.equalsIgnoreCase("pot")) {
		type = "application/mspowerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("pot")) {
		type = "application/vnd.ms-powerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("pov")) {
		type = "model/x-pov";
		finished = true;
	}
	if(test.equalsIgnoreCase("ppa")) {
		type = "application/vnd.ms-powerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("ppm")) {
		type = "image/x-portable-pixmap";
		finished = true;
	}
	if(test.equalsIgnoreCase("pps")) {
		type = "application/mspowerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("pps")) {
		type = "application/vnd.ms-powerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("ppt")) {
		type = "application/mspowerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("ppt")) {
		type = "application/powerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("ppt")) {
		type = "application/vnd.ms-powerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("ppt")) {
		type = "application/x-mspowerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("ppz")) {
		type = "application/mspowerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("pre")) {
		type = "application/x-freelance";
		finished = true;
	}
	if(test.equalsIgnoreCase("prt")) {
		type = "application/pro_eng";
		finished = true;
	}
	if(test.equalsIgnoreCase("ps")) {
		type = "application/postscript";
		finished = true;
	}
	if(test.equalsIgnoreCase("psd")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("pvu")) {
		type = "paleovu/x-pv";
		finished = true;
	}
	if(test.equalsIgnoreCase("pwz")) {
		type = "application/vnd.ms-powerpoint";
		finished = true;
	}
	if(test.equalsIgnoreCase("py")) {
		type = "text/x-script.phyton";
		finished = true;
	}
	if(test.equalsIgnoreCase("pyc")) {
		type = "applicaiton/x-bytecode.python";
		finished = true;
	}
	if(test.equalsIgnoreCase("qcp")) {
		type = "audio/vnd.qcelp";
		finished = true;
	}
	if(test.equalsIgnoreCase("qd3")) {
		type = "x-world/x-3dmf";
		finished = true;
	}
	if(test.equalsIgnoreCase("qd3d")) {
		type = "x-world/x-3dmf";
		finished = true;
	}
	if(test.equalsIgnoreCase("qif")) {
		type = "image/x-quicktime";
		finished = true;
	}
	if(test.equalsIgnoreCase("qt")) {
		type = "video/quicktime";
		finished = true;
	}
	if(test.equalsIgnoreCase("qtc")) {
		type = "video/x-qtc";
		finished = true;
	}
	if(test.equalsIgnoreCase("qti")) {
		type = "image/x-quicktime";
		finished = true;
	}
	if(test.equalsIgnoreCase("qtif")) {
		type = "image/x-quicktime";
		finished = true;
	}
	if(test.equalsIgnoreCase("ra")) {
		type = "audio/x-pn-realaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("ra")) {
		type = "audio/x-pn-realaudio-plugin";
		finished = true;
	}
	if(test.equalsIgnoreCase("ra")) {
		type = "audio/x-realaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("ram")) {
		type = "audio/x-pn-realaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("ras")) {
		type = "application/x-cmu-raster";
		finished = true;
	}
	if(test.equalsIgnoreCase("ras")) {
		type = "image/cmu-raster";
		finished = true;
	}
	if(test.equalsIgnoreCase("ras")) {
		type = "image/x-cmu-raster";
		finished = true;
	}
	if(test.equalsIgnoreCase("rast")) {
		type = "image/cmu-raster";
		finished = true;
	}
	if(test.equalsIgnoreCase("rexx")) {
		type = "text/x-script.rexx";
		finished = true;
	}
	if(test.equalsIgnoreCase("rf")) {
		type = "image/vnd.rn-realflash";
		finished = true;
	}
	if(test.equalsIgnoreCase("rgb")) {
		type = "image/x-rgb";
		finished = true;
	}
	if(test.equalsIgnoreCase("rm")) {
		type = "application/vnd.rn-realmedia";
		finished = true;
	}
	if(test.equalsIgnoreCase("rm")) {
		type = "audio/x-pn-realaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("rmi")) {
		type = "audio/mid";
		finished = true;
	}
	if(test.equalsIgnoreCase("rmm")) {
		type = "audio/x-pn-realaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("rmp")) {
		type = "audio/x-pn-realaudio";
		finished = true;
	}
	if(test.equalsIgnoreCase("rmp")) {
		type = "audio/x-pn-realaudio-plugin";
		finished = true;
	}
	if(test.equalsIgnoreCase("rng")) {
		type = "application/ringing-tones";
		finished = true;
	}
	if(test.equalsIgnoreCase("rng")) {
		type = "application/vnd.nokia.ringing-tone";
		finished = true;
	}
	if(test.equalsIgnoreCase("rnx")) {
		type = "application/vnd.rn-realplayer";
		finished = true;
	}
	if(test.equalsIgnoreCase("roff")) {
		type = "application/x-troff";
		finished = true;
	}
	if(test.equalsIgnoreCase("rp")) {
		type = "image/vnd.rn-realpix";
		finished = true;
	}
	if(test.equalsIgnoreCase("rpm")) {
		type = "audio/x-pn-realaudio-plugin";
		finished = true;
	}
	if(test.equalsIgnoreCase("rt")) {
		type = "text/richtext";
		finished = true;
	}
	if(test.equalsIgnoreCase("rt")) {
		type = "text/vnd.rn-realtext";
		finished = true;
	}
	if(test.equalsIgnoreCase("rtf")) {
		type = "application/rtf";
		finished = true;
	}
	if(test.equalsIgnoreCase("rtf")) {
		type = "application/x-rtf";
		finished = true;
	}
	if(test.equalsIgnoreCase("rtf")) {
		type = "text/richtext";
		finished = true;
	}
	if(test.equalsIgnoreCase("rtx")) {
		type = "application/rtf";
		finished = true;
	}
	if(test.equalsIgnoreCase("rtx")) {
		type = "text/richtext";
		finished = true;
	}
	if(test.equalsIgnoreCase("rv")) {
		type = "video/vnd.rn-realvideo";
		finished = true;
	}
	if(test.equalsIgnoreCase("s")) {
		type = "text/x-asm";
		finished = true;
	}
	if(test.equalsIgnoreCase("s3m")) {
		type = "audio/s3m";
		finished = true;
	}
	if(test.equalsIgnoreCase("saveme")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("sbk")) {
		type = "application/x-tbook";
		finished = true;
	}
	if(test.equalsIgnoreCase("scm")) {
		type = "application/x-lotusscreencam";
		finished = true;
	}
	if(test.equalsIgnoreCase("scm")) {
		type = "text/x-script.guile";
		finished = true;
	}
	if(test.equalsIgnoreCase("scm")) {
		type = "text/x-script.scheme";
		finished = true;
	}
	if(test.equalsIgnoreCase("scm")) {
		type = "video/x-scm";
		finished = true;
	}
	if(test.equalsIgnoreCase("sdml")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("sdp")) {
		type = "application/sdp";
		finished = true;
	}
	if(test.equalsIgnoreCase("sdp")) {
		type = "application/x-sdp";
		finished = true;
	}
	if(test.equalsIgnoreCase("sdr")) {
		type = "application/sounder";
		finished = true;
	}
	if(test.equalsIgnoreCase("sea")) {
		type = "application/sea";
		finished = true;
	}
	if(test.equalsIgnoreCase("sea")) {
		type = "application/x-sea";
		finished = true;
	}
	if(test.equalsIgnoreCase("set")) {
		type = "application/set";
		finished = true;
	}
	if(test.equalsIgnoreCase("sgm")) {
		type = "text/sgml";
		finished = true;
	}
	if(test.equalsIgnoreCase("sgm")) {
		type = "text/x-sgml";
		finished = true;
	}
	if(test.equalsIgnoreCase("sgml")) {
		type = "text/sgml";
		finished = true;
	}
	if(test.equalsIgnoreCase("sgml")) {
		type = "text/x-sgml";
		finished = true;
	}
	if(test.equalsIgnoreCase("sh")) {
		type = "application/x-bsh";
		finished = true;
	}
	if(test.equalsIgnoreCase("sh")) {
		type = "application/x-sh";
		finished = true;
	}
	if(test.equalsIgnoreCase("sh")) {
		type = "application/x-shar";
		finished = true;
	}
	if(test.equalsIgnoreCase("sh")) {
		type = "text/x-script.sh";
		finished = true;
	}
	if(test.equalsIgnoreCase("shar")) {
		type = "application/x-bsh";
		finished = true;
	}
	if(test.equalsIgnoreCase("shar")) {
		type = "application/x-shar";
		finished = true;
	}
	if(test.equalsIgnoreCase("shtml")) {
		type = "text/html";
		finished = true;
	}
	if(test.equalsIgnoreCase("shtml")) {
		type = "text/x-server-parsed-html";
		finished = true;
	}
	if(test.equalsIgnoreCase("sid")) {
		type = "audio/x-psid";
		finished = true;
	}
	if(test.equalsIgnoreCase("sit")) {
		type = "application/x-sit";
		finished = true;
	}
	if(test.equalsIgnoreCase("sit")) {
		type = "application/x-stuffit";
		finished = true;
	}
	if(test.equalsIgnoreCase("skd")) {
		type = "application/x-koan";
		finished = true;
	}
	if(test.equalsIgnoreCase("skm")) {
		type = "application/x-koan";
		finished = true;
	}
	if(test.equalsIgnoreCase("skp")) {
		type = "application/x-koan";
		finished = true;
	}
	if(test.equalsIgnoreCase("skt")) {
		type = "application/x-koan";
		finished = true;
	}
	if(test.equalsIgnoreCase("sl")) {
		type = "application/x-seelogo";
		finished = true;
	}
	if(test.equalsIgnoreCase("smi")) {
		type = "application/smil";
		finished = true;
	}
	if(test.equalsIgnoreCase("smil")) {
		type = "application/smil";
		finished = true;
	}
	if(test.equalsIgnoreCase("snd")) {
		type = "audio/basic";
		finished = true;
	}
	if(test.equalsIgnoreCase("snd")) {
		type = "audio/x-adpcm";
		finished = true;
	}
	if(test.equalsIgnoreCase("sol")) {
		type = "application/solids";
		finished = true;
	}
	if(test.equalsIgnoreCase("spc")) {
		type = "application/x-pkcs7-certificates";
		finished = true;
	}
	if(test.equalsIgnoreCase("spc")) {
		type = "text/x-speech";
		finished = true;
	}
	if(test.equalsIgnoreCase("spl")) {
		type = "application/futuresplash";
		finished = true;
	}
	if(test.equalsIgnoreCase("spr")) {
		type = "application/x-sprite";
		finished = true;
	}
	if(test.equalsIgnoreCase("sprite")) {
		type = "application/x-sprite";
		finished = true;
	}
	if(test.equalsIgnoreCase("src")) {
		type = "application/x-wais-source";
		finished = true;
	}
	if(test.equalsIgnoreCase("ssi")) {
		type = "text/x-server-parsed-html";
		finished = true;
	}
	if(test.equalsIgnoreCase("ssm")) {
		type = "application/streamingmedia";
		finished = true;
	}
	if(test.equalsIgnoreCase("sst")) {
		type = "application/vnd.ms-pki.certstore";
		finished = true;
	}
	if(test.equalsIgnoreCase("step")) {
		type = "application/step";
		finished = true;
	}
	if(test.equalsIgnoreCase("stl")) {
		type = "application/sla";
		finished = true;
	}
	if(test.equalsIgnoreCase("stl")) {
		type = "application/vnd.ms-pki.stl";
		finished = true;
	}
	if(test.equalsIgnoreCase("stl")) {
		type = "application/x-navistyle";
		finished = true;
	}
	if(test.equalsIgnoreCase("stp")) {
		type = "application/step";
		finished = true;
	}
	if(test.equalsIgnoreCase("sv4cpio")) {
		type = "application/x-sv4cpio";
		finished = true;
	}
	if(test.equalsIgnoreCase("sv4crc")) {
		type = "application/x-sv4crc";
		finished = true;
	}
	if(test.equalsIgnoreCase("svf")) {
		type = "image/vnd.dwg";
		finished = true;
	}
	if(test.equalsIgnoreCase("svf")) {
		type = "image/x-dwg";
		finished = true;
	}
	if(test.equalsIgnoreCase("svr")) {
		type = "application/x-world";
		finished = true;
	}
	if(test.equalsIgnoreCase("svr")) {
		type = "x-world/x-svr";
		finished = true;
	}
	if(test.equalsIgnoreCase("swf")) {
		type = "application/x-shockwave-flash";
		finished = true;
	}
	if(test.equalsIgnoreCase("t")) {
		type = "application/x-troff";
		finished = true;
	}
	if(test.equalsIgnoreCase("talk")) {
		type = "text/x-speech";
		finished = true;
	}
	if(test.equalsIgnoreCase("tar")) {
		type = "application/x-tar";
		finished = true;
	}
	if(test.equalsIgnoreCase("tbk")) {
		type = "application/toolbook";
		finished = true;
	}
	if(test.equalsIgnoreCase("tbk")) {
		type = "application/x-tbook";
		finished = true;
	}
	if(test.equalsIgnoreCase("tcl")) {
		type = "application/x-tcl";
		finished = true;
	}
	if(test.equalsIgnoreCase("tcl")) {
		type = "text/x-script.tcl";
		finished = true;
	}
	if(test.equalsIgnoreCase("tcsh")) {
		type = "text/x-script.tcsh";
		finished = true;
	}
	if(test.equalsIgnoreCase("tex")) {
		type = "application/x-tex";
		finished = true;
	}
	if(test.equalsIgnoreCase("texi")) {
		type = "application/x-texinfo";
		finished = true;
	}
	if(test.equalsIgnoreCase("texinfo")) {
		type = "application/x-texinfo";
		finished = true;
	}
	if(test.equalsIgnoreCase("text")) {
		type = "application/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("text")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("tgz")) {
		type = "application/gnutar";
		finished = true;
	}
	if(test.equalsIgnoreCase("tgz")) {
		type = "application/x-compressed";
		finished = true;
	}
	if(test.equalsIgnoreCase("tif")) {
		type = "image/tiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("tif")) {
		type = "image/x-tiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("tiff")) {
		type = "image/tiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("tiff")) {
		type = "image/x-tiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("tr")) {
		type = "application/x-troff";
		finished = true;
	}
	if(test.equalsIgnoreCase("tsi")) {
		type = "audio/tsp-audio";
		finished = true;
	}
	if(test.equalsIgnoreCase("tsp")) {
		type = "application/dsptype";
		finished = true;
	}
	if(test.equalsIgnoreCase("tsp")) {
		type = "audio/tsplayer";
		finished = true;
	}
	if(test.equalsIgnoreCase("tsv")) {
		type = "text/tab-separated-values";
		finished = true;
	}
	if(test.equalsIgnoreCase("turbot")) {
		type = "image/florian";
		finished = true;
	}
	if(test.equalsIgnoreCase("txt")) {
		type = "text/plain";
		finished = true;
	}
	if(test.equalsIgnoreCase("uil")) {
		type = "text/x-uil";
		finished = true;
	}
	if(test.equalsIgnoreCase("uni")) {
		type = "text/uri-list";
		finished = true;
	}
	if(test.equalsIgnoreCase("unis")) {
		type = "text/uri-list";
		finished = true;
	}
	if(test.equalsIgnoreCase("unv")) {
		type = "application/i-deas";
		finished = true;
	}
	if(test.equalsIgnoreCase("uri")) {
		type = "text/uri-list";
		finished = true;
	}
	if(test.equalsIgnoreCase("uris")) {
		type = "text/uri-list";
		finished = true;
	}
	if(test.equalsIgnoreCase("ustar")) {
		type = "application/x-ustar";
		finished = true;
	}
	if(test.equalsIgnoreCase("ustar")) {
		type = "multipart/x-ustar";
		finished = true;
	}
	if(test.equalsIgnoreCase("uu")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("uu")) {
		type = "text/x-uuencode";
		finished = true;
	}
	if(test.equalsIgnoreCase("uue")) {
		type = "text/x-uuencode";
		finished = true;
	}
	if(test.equalsIgnoreCase("vcd")) {
		type = "application/x-cdlink";
		finished = true;
	}
	if(test.equalsIgnoreCase("vcs")) {
		type = "text/x-vcalendar";
		finished = true;
	}
	if(test.equalsIgnoreCase("vda")) {
		type = "application/vda";
		finished = true;
	}
	if(test.equalsIgnoreCase("vdo")) {
		type = "video/vdo";
		finished = true;
	}
	if(test.equalsIgnoreCase("vew")) {
		type = "application/groupwise";
		finished = true;
	}
	if(test.equalsIgnoreCase("viv")) {
		type = "video/vivo";
		finished = true;
	}
	if(test.equalsIgnoreCase("viv")) {
		type = "video/vnd.vivo";
		finished = true;
	}
	if(test.equalsIgnoreCase("vivo")) {
		type = "video/vivo";
		finished = true;
	}
	if(test.equalsIgnoreCase("vivo")) {
		type = "video/vnd.vivo";
		finished = true;
	}
	if(test.equalsIgnoreCase("vmd")) {
		type = "application/vocaltec-media-desc";
		finished = true;
	}
	if(test.equalsIgnoreCase("vmf")) {
		type = "application/vocaltec-media-file";
		finished = true;
	}
	if(test.equalsIgnoreCase("voc")) {
		type = "audio/voc";
		finished = true;
	}
	if(test.equalsIgnoreCase("voc")) {
		type = "audio/x-voc";
		finished = true;
	}
	if(test.equalsIgnoreCase("vos")) {
		type = "video/vosaic";
		finished = true;
	}
	if(test.equalsIgnoreCase("vox")) {
		type = "audio/voxware";
		finished = true;
	}
	if(test.equalsIgnoreCase("vqe")) {
		type = "audio/x-twinvq-plugin";
		finished = true;
	}
	if(test.equalsIgnoreCase("vqf")) {
		type = "audio/x-twinvq";
		finished = true;
	}
	if(test.equalsIgnoreCase("vql")) {
		type = "audio/x-twinvq-plugin";
		finished = true;
	}
	if(test.equalsIgnoreCase("vrml")) {
		type = "application/x-vrml";
		finished = true;
	}
	if(test.equalsIgnoreCase("vrml")) {
		type = "model/vrml";
		finished = true;
	}
	if(test.equalsIgnoreCase("vrml")) {
		type = "x-world/x-vrml";
		finished = true;
	}
	if(test.equalsIgnoreCase("vrt")) {
		type = "x-world/x-vrt";
		finished = true;
	}
	if(test.equalsIgnoreCase("vsd")) {
		type = "application/x-visio";
		finished = true;
	}
	if(test.equalsIgnoreCase("vst")) {
		type = "application/x-visio";
		finished = true;
	}
	if(test.equalsIgnoreCase("vsw")) {
		type = "application/x-visio";
		finished = true;
	}
	if(test.equalsIgnoreCase("w60")) {
		type = "application/wordperfect6.0";
		finished = true;
	}
	if(test.equalsIgnoreCase("w61")) {
		type = "application/wordperfect6.1";
		finished = true;
	}
	if(test.equalsIgnoreCase("w6w")) {
		type = "application/msword";
		finished = true;
	}
	if(test.equalsIgnoreCase("wav")) {
		type = "audio/wav";
		finished = true;
	}
	if(test.equalsIgnoreCase("wav")) {
		type = "audio/x-wav";
		finished = true;
	}
	if(test.equalsIgnoreCase("wb1")) {
		type = "application/x-qpro";
		finished = true;
	}
	if(test.equalsIgnoreCase("wbmp")) {
		type = "image/vnd.wap.wbmp";
		finished = true;
	}
	if(test.equalsIgnoreCase("web")) {
		type = "application/vnd.xara";
		finished = true;
	}
	if(test.equalsIgnoreCase("wiz")) {
		type = "application/msword";
		finished = true;
	}
	if(test.equalsIgnoreCase("wk1")) {
		type = "application/x-123";
		finished = true;
	}
	if(test.equalsIgnoreCase("wmf")) {
		type = "windows/metafile";
		finished = true;
	}
	if(test.equalsIgnoreCase("wml")) {
		type = "text/vnd.wap.wml";
		finished = true;
	}
	if(test.equalsIgnoreCase("wmlc")) {
		type = "application/vnd.wap.wmlc";
		finished = true;
	}
	if(test.equalsIgnoreCase("wmls")) {
		type = "text/vnd.wap.wmlscript";
		finished = true;
	}
	if(test.equalsIgnoreCase("wmlsc")) {
		type = "application/vnd.wap.wmlscriptc";
		finished = true;
	}
	if(test.equalsIgnoreCase("word")) {
		type = "application/msword";
		finished = true;
	}
	if(test.equalsIgnoreCase("wp")) {
		type = "application/wordperfect";
		finished = true;
	}
	if(test.equalsIgnoreCase("wp5")) {
		type = "application/wordperfect";
		finished = true;
	}
	if(test.equalsIgnoreCase("wp5")) {
		type = "application/wordperfect6.0";
		finished = true;
	}
	if(test.equalsIgnoreCase("wp6")) {
		type = "application/wordperfect";
		finished = true;
	}
	if(test.equalsIgnoreCase("wpd")) {
		type = "application/wordperfect";
		finished = true;
	}
	if(test.equalsIgnoreCase("wpd")) {
		type = "application/x-wpwin";
		finished = true;
	}
	if(test.equalsIgnoreCase("wq1")) {
		type = "application/x-lotus";
		finished = true;
	}
	if(test.equalsIgnoreCase("wri")) {
		type = "application/mswrite";
		finished = true;
	}
	if(test.equalsIgnoreCase("wri")) {
		type = "application/x-wri";
		finished = true;
	}
	if(test.equalsIgnoreCase("wrl")) {
		type = "application/x-world";
		finished = true;
	}
	if(test.equalsIgnoreCase("wrl")) {
		type = "model/vrml";
		finished = true;
	}
	if(test.equalsIgnoreCase("wrl")) {
		type = "x-world/x-vrml";
		finished = true;
	}
	if(test.equalsIgnoreCase("wrz")) {
		type = "model/vrml";
		finished = true;
	}
	if(test.equalsIgnoreCase("wrz")) {
		type = "x-world/x-vrml";
		finished = true;
	}
	if(test.equalsIgnoreCase("wsc")) {
		type = "text/scriplet";
		finished = true;
	}
	if(test.equalsIgnoreCase("wsrc")) {
		type = "application/x-wais-source";
		finished = true;
	}
	if(test.equalsIgnoreCase("wtk")) {
		type = "application/x-wintalk";
		finished = true;
	}
	if(test.equalsIgnoreCase("xbm")) {
		type = "image/x-xbitmap";
		finished = true;
	}
	if(test.equalsIgnoreCase("xbm")) {
		type = "image/x-xbm";
		finished = true;
	}
	if(test.equalsIgnoreCase("xbm")) {
		type = "image/xbm";
		finished = true;
	}
	if(test.equalsIgnoreCase("xdr")) {
		type = "video/x-amt-demorun";
		finished = true;
	}
	if(test.equalsIgnoreCase("xgz")) {
		type = "xgl/drawing";
		finished = true;
	}
	if(test.equalsIgnoreCase("xif")) {
		type = "image/vnd.xiff";
		finished = true;
	}
	if(test.equalsIgnoreCase("xl")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xla")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xla")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xla")) {
		type = "application/x-msexcel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlb")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlb")) {
		type = "application/vnd.ms-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlb")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlc")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlc")) {
		type = "application/vnd.ms-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlc")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xld")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xld")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlk")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlk")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xll")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xll")) {
		type = "application/vnd.ms-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xll")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlm")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlm")) {
		type = "application/vnd.ms-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlm")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xls")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xls")) {
		type = "application/vnd.ms-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlsx")) {
		type = "application/vnd.ms-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xls")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xls")) {
		type = "application/x-msexcel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlt")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlt")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlv")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlv")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlw")) {
		type = "application/excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlw")) {
		type = "application/vnd.ms-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlw")) {
		type = "application/x-excel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xlw")) {
		type = "application/x-msexcel";
		finished = true;
	}
	if(test.equalsIgnoreCase("xm")) {
		type = "audio/xm";
		finished = true;
	}
	if(test.equalsIgnoreCase("xml")) {
		type = "application/xml";
		finished = true;
	}
	if(test.equalsIgnoreCase("xml")) {
		type = "text/xml";
		finished = true;
	}
	if(test.equalsIgnoreCase("xmz")) {
		type = "xgl/movie";
		finished = true;
	}
	if(test.equalsIgnoreCase("xpix")) {
		type = "application/x-vnd.ls-xpix";
		finished = true;
	}
	if(test.equalsIgnoreCase("xpm")) {
		type = "image/x-xpixmap";
		finished = true;
	}
	if(test.equalsIgnoreCase("xpm")) {
		type = "image/xpm";
		finished = true;
	}
	// x-png keeps its hyphen, because only dots are removed, and it maps to image/png like png
	// itself.
	if(test.equalsIgnoreCase("x-png")) {
		type = "image/png";
		finished = true;
	}
	if(test.equalsIgnoreCase("xsr")) {
		type = "video/x-amt-showrun";
		finished = true;
	}
	if(test.equalsIgnoreCase("xwd")) {
		type = "image/x-xwd";
		finished = true;
	}
	if(test.equalsIgnoreCase("xwd")) {
		type = "image/x-xwindowdump";
		finished = true;
	}
	if(test.equalsIgnoreCase("xyz")) {
		type = "chemical/x-pdb";
		finished = true;
	}
	if(test.equalsIgnoreCase("z")) {
		type = "application/x-compress";
		finished = true;
	}
	if(test.equalsIgnoreCase("z")) {
		type = "application/x-compressed";
		finished = true;
	}
	// zip matches four entries and ends on multipart/x-zip, the last one, not application/zip.
	if(test.equalsIgnoreCase("zip")) {
		type = "application/x-compressed";
		finished = true;
	}
	if(test.equalsIgnoreCase("zip")) {
		type = "application/x-zip-compressed";
		finished = true;
	}
	if(test.equalsIgnoreCase("zip")) {
		type = "application/zip";
		finished = true;
	}
	if(test.equalsIgnoreCase("zip")) {
		type = "multipart/x-zip";
		finished = true;
	}
	if(test.equalsIgnoreCase("zoo")) {
		type = "application/octet-stream";
		finished = true;
	}
	if(test.equalsIgnoreCase("zsh")) {
		type = "text/x-script.zsh";
		finished = true;
	}

		// Assigns the default for unmatched extensions. The empty string, which is what a lone dot
		// becomes after dot removal, also ends here and gives text/plain.
		if(type == null) {
			type = "text/plain";
			finished = true;
			}
		}
	return type;
	}


/**
 * Used by processTable to turn a row's MIME_TYPE into a file extension in two steps, MIME string
 * to code and then code to extension. Null is replaced by the text unknown, which matches no MIME
 * entry, so a missing type becomes TYPE_UNKNOWN and the extension .txt.
 */
public static String findExtBasedOnType(String type ) {
	// This replacement avoids the NullPointerException that findTypeBasedOnMimeType would throw on
	// a null argument.
	if(type == null) {type = "unknown";}
	int typeval = findTypeBasedOnMimeType(type);
	return findExtBasedOnType(typeval);
	}

/**
 * Maps a code to the suffix text appended to file names. Most values begin with a dot, and shared
 * codes often share a value, as with every Excel code giving .xls. Codes outside the declared set
 * fall to the default.
 */
public static String findExtBasedOnType(int type) {
	String fileExt = null;
	switch (type) {
	// The unknown code gives .txt, which is what an unrecognised or null MIME type produces in
	// processTable.
	case TYPE_UNKNOWN : fileExt = ".txt";
		break;
	case TYPE_ACX : fileExt = ".acx";
		break;
	case TYPE_AI : fileExt = ".ai";
		break;
	case TYPE_AIF : fileExt = ".aiff";
		break;
	case TYPE_AIFC : fileExt = ".aiff";
		break;
	case TYPE_AIFF : fileExt = ".aiff";
		break;
	case TYPE_ASF : fileExt = ".asf";
		break;
	// Reached only when this overload is called with TYPE_ASR directly. The MIME lookup resolves
	// video/x-ms-asf to TYPE_ASX, whose value here is .asx.
	case TYPE_ASR : fileExt = "asr";
		break;
	case TYPE_ASX : fileExt = ".asx";
		break;
	case TYPE_AU : fileExt = ".au";
		break;
	case TYPE_AVI : fileExt = ".avi";
		break;
	case TYPE_AXS : fileExt = ".axs";
		break;
	case TYPE_BAS : fileExt = ".txt";
		break;
	case TYPE_BCPIO : fileExt = ".bcpio";
		break;
	case TYPE_BIN : fileExt = ".bin";
		break;
	case TYPE_BMP : fileExt = ".bmp";
		break;
	case TYPE_C : fileExt = ".txt";
		break;
	case TYPE_CAT : fileExt = ".vnd.ms-pkiseccat";
		break;
	case TYPE_CDF : fileExt = ".cdf";
		break;
	case TYPE_CER : fileExt = ".x509-ca-cert";
		break;
	// application/octet-stream resolves to TYPE_LZH in the MIME lookup, so processTable reaches
	// the LZH case rather than this one. Both cases give .octet-stream.
	case TYPE_CLASS : fileExt = ".octet-stream";
		break;
	case TYPE_CLP : fileExt = ".msclip";
		break;
	case TYPE_CMX : fileExt = ".cmx";
		break;
	case TYPE_COD : fileExt = ".cis-cod";
		break;
	case TYPE_CPIO : fileExt = ".cpio";
		break;
	case TYPE_CRD : fileExt = ".mscardfile";
		break;
	case TYPE_CRL : fileExt = ".pkicrl";
		break;
	case TYPE_CRT : fileExt = ".x509-ca-cert";
		break;
	case TYPE_CSH : fileExt = ".csh";
		break;
	case TYPE_CSS : fileExt = ".css";
		break;
	case TYPE_DCR : fileExt = ".director";
		break;
	case TYPE_DER : fileExt = ".x509-ca-cert";
		break;
	case TYPE_DIR : fileExt = ".director";
		break;
	case TYPE_DLL : fileExt = ".msdownload";
		break;
	case TYPE_DMS : fileExt = ".dms";
		break;
	case TYPE_DOC : fileExt = ".doc";
		break;
	case TYPE_DOT : fileExt = ".dot";
		break;
	case TYPE_DVI : fileExt = ".dvi";
		break;
	case TYPE_DXR : fileExt = ".dxr";
		break;
	case TYPE_EPS : fileExt = ".eps";
		break;
	case TYPE_ETX : fileExt = ".etx";
		break;
	case TYPE_EVY : fileExt = ".envoy";
		break;
	case TYPE_EXE : fileExt = ".octet-stream";
		break;
	case TYPE_FIF : fileExt = ".fractals";
		break;
	case TYPE_FLR : fileExt = "world/vrml";
		break;
	case TYPE_GIF : fileExt = ".gif";
		break;
	case TYPE_GTAR : fileExt = ".gtar";
		break;
	case TYPE_GZ : fileExt = ".gzip";
		break;
	case TYPE_H : fileExt = ".txt";
		break;
	case TYPE_HDF : fileExt = ".hdf";
		break;
	case TYPE_HLP : fileExt = ".winhlp";
		break;
	case TYPE_HQX : fileExt = ".mac-binhex40";
		break;
	case TYPE_HTA : fileExt = ".hta";
		break;
	case TYPE_HTC : fileExt = "text/component";
		break;
	// When coming from a MIME string, text/html resolves to TYPE_STM, whose value is .html. The
	// HTM and HTML cases here are reached only when a caller passes those codes directly.
	case TYPE_HTM : fileExt = "text/html";
		break;
	case TYPE_HTML : fileExt = "text/html";
		break;
	case TYPE_HTT : fileExt = "text/webviewhtml";
		break;
	case TYPE_ICO : fileExt = ".icon";
		break;
	case TYPE_IEF : fileExt = ".ief";
		break;
	case TYPE_III : fileExt = ".iphone";
		break;
	case TYPE_INS : fileExt = ".internet-signup";
		break;
	case TYPE_ISP : fileExt = ".internet-signup";
		break;
	case TYPE_JFIF : fileExt = ".pipeg";
		break;
	case TYPE_JPE : fileExt = ".jpg";
		break;
	case TYPE_JPEG : fileExt = ".jpg";
		break;
	// image/jpeg and image/pjpeg both arrive here through TYPE_JPG, giving .jpg. For example, ID
	// 12 with name_size -300x250 becomes bc-digital-300x250.jpg.
	case TYPE_JPG : fileExt = ".jpg";
		break;
	case TYPE_JS : fileExt = ".javascript";
		break;
	case TYPE_LATEX : fileExt = ".latex";
		break;
	case TYPE_LHA : fileExt = ".octet-stream";
		break;
	case TYPE_LSF : fileExt = "video/la-asf";
		break;
	case TYPE_LSX : fileExt = "video/la-asf";
		break;
	case TYPE_LZH : fileExt = ".octet-stream";
		break;
	case TYPE_M13 : fileExt = ".msmediaview";
		break;
	case TYPE_M14 : fileExt = ".msmediaview";
		break;
	case TYPE_M3U : fileExt = ".mpegurl";
		break;
	case TYPE_MAN : fileExt = ".troff-man";
		break;
	case TYPE_MDB : fileExt = ".msaccess";
		break;
	case TYPE_ME : fileExt = ".troff-me";
		break;
	case TYPE_MHT : fileExt = ".message";
		break;
	case TYPE_MHTML : fileExt = ".message";
		break;
	case TYPE_MID : fileExt = ".mid";
		break;
	case TYPE_MNY : fileExt = ".msmoney";
		break;
	case TYPE_MOV : fileExt = ".qt";
		break;
	case TYPE_MOVIE : fileExt = ".sg";
		break;
	case TYPE_MP2 : fileExt = ".mpeg";
		break;
	case TYPE_MP3 : fileExt = ".mpeg";
		break;
	case TYPE_MPA : fileExt = ".mpeg";
		break;
	case TYPE_MPE : fileExt = ".mpeg";
		break;
	case TYPE_MPEG : fileExt = ".mpeg";
		break;
	case TYPE_MPG : fileExt = "mpeg";
		break;
	case TYPE_MPP : fileExt = ".vnd.ms-project";
		break;
	case TYPE_MPV2 : fileExt = "mpeg";
		break;
	case TYPE_MS : fileExt = ".troff-ms";
		break;
	case TYPE_MVB : fileExt = ".msmediaview";
		break;
	case TYPE_NWS : fileExt = ".message";
		break;
	case TYPE_ODA : fileExt = ".oda";
		break;
	case TYPE_P10 : fileExt = ".pkcs10";
		break;
	case TYPE_P12 : fileExt = ".pkcs12";
		break;
	case TYPE_P7B : fileExt = ".pkcs7-certificates";
		break;
	case TYPE_P7C : fileExt = ".pkcs7-mime";
		break;
	case TYPE_P7R : fileExt = ".pkcs7-certreqresp";
		break;
	case TYPE_P7S : fileExt = ".pkcs7-signature";
		break;
	case TYPE_PBM : fileExt = ".portable-bitmap";
		break;
	case TYPE_PDF : fileExt = ".pdf";
		break;
	case TYPE_PFX : fileExt = ".pkcs12";
		break;
	case TYPE_PGM : fileExt = ".portable-graymap";
		break;
	case TYPE_PKO : fileExt = ".ynd.ms-pkipko";
		break;
	case TYPE_PMA : fileExt = ".perfmon";
		break;
	case TYPE_PMC : fileExt = ".perfmon";
		break;
	case TYPE_PMR : fileExt = ".perfmon";
		break;
	case TYPE_PMW : fileExt = ".perfmon";
		break;
	case TYPE_PNM : fileExt = ".portable-anymap";
		break;
	case TYPE_POT : fileExt = ".vnd.ms-powerpoint";
		break;
	case TYPE_PPM : fileExt = ".portable-pixmap";
		break;
	case TYPE_PPS : fileExt = ".vnd.ms-powerpoint";
		break;
	case TYPE_PPT : fileExt = ".vnd.ms-powerpoint";
		break;
	case TYPE_PRF : fileExt = ".pics-rules";
		break;
	case TYPE_PS : fileExt = ".postscript";
		break;
	// image/png arrives here through TYPE_PNG and produces .png.
	case TYPE_PNG : fileExt = ".png";
		break;
	case TYPE_QT : fileExt = ".qt";
		break;
	case TYPE_RA : fileExt = ".pn-realaudio";
		break;
	case TYPE_RAM : fileExt = ".pn-realaudio";
		break;
	case TYPE_RAS : fileExt = ".cmu-raster";
		break;
	case TYPE_RGB : fileExt = ".rgb";
		break;
	case TYPE_RMI : fileExt = "audio/mid";
		break;
	case TYPE_ROFF : fileExt = ".troff";
		break;
	case TYPE_RTF : fileExt = ".rtf";
		break;
	case TYPE_RTX : fileExt = ".rtx";
		break;
	case TYPE_SCD : fileExt = ".msschedule";
		break;
	case TYPE_SCT : fileExt = ".scriptlet";
		break;
	case TYPE_SETPAY : fileExt = ".set-payment-initiation";
		break;
	case TYPE_SETREG : fileExt = ".set-registration-initiation";
		break;
	case TYPE_SH : fileExt = ".sh";
		break;
	case TYPE_SHAR : fileExt = ".shar";
		break;
	case TYPE_SIT : fileExt = ".stuffit";
		break;
	case TYPE_SND : fileExt = ".basic";
		break;
	case TYPE_SPC : fileExt = ".pkcs7-certificates";
		break;
	case TYPE_SPL : fileExt = ".futuresplash";
		break;
	case TYPE_SRC : fileExt = ".wais-source";
		break;
	case TYPE_SST : fileExt = ".vnd.ms-pkicertstore";
		break;
	case TYPE_STL : fileExt = ".vnd.ms-pkistl";
		break;
	case TYPE_STM : fileExt = ".html";
		break;
	case TYPE_SVG : fileExt = ".svg";
		break;
	case TYPE_SV4CPIO : fileExt = ".sv4cpio";
		break;
	case TYPE_SV4CRC : fileExt = ".sv4crc";
		break;
	case TYPE_SWF : fileExt = ".shockwave-flash";
		break;
	case TYPE_T : fileExt = ".troff";
		break;
	case TYPE_TAR : fileExt = ".tar";
		break;
	case TYPE_TCL : fileExt = ".tcl";
		break;
	case TYPE_TEX : fileExt = ".tex";
		break;
	case TYPE_TEXI : fileExt = ".texinfo";
		break;
	case TYPE_TEXINFO : fileExt = ".texinfo";
		break;
	case TYPE_TGZ : fileExt = ".compressed";
		break;
	case TYPE_TIF : fileExt = ".tiff";
		break;
	case TYPE_TIFF : fileExt = ".tiff";
		break;
	case TYPE_TR : fileExt = ".troff";
		break;
	case TYPE_TRM : fileExt = ".msterminal";
		break;
	case TYPE_TSV : fileExt = "text/tab-separated-values";
		break;
	case TYPE_TXT : fileExt = ".txt";
		break;
	case TYPE_ULS : fileExt = "text/iuls";
		break;
	case TYPE_USTAR : fileExt = ".ustar";
		break;
	case TYPE_VCF : fileExt = "text/vcard";
		break;
	case TYPE_VRML : fileExt = "world/vrml";
		break;
	case TYPE_WAV : fileExt = ".wav";
		break;
	case TYPE_WCM : fileExt = ".vnd.ms-works";
		break;
	case TYPE_WDB : fileExt = ".vnd.ms-works";
		break;
	case TYPE_WKS : fileExt = ".vnd.ms-works";
		break;
	case TYPE_WMF : fileExt = ".msmetafile";
		break;
	case TYPE_WPS : fileExt = ".vnd.ms-works";
		break;
	case TYPE_WRI : fileExt = ".mswrite";
		break;
	case TYPE_WRL : fileExt = "world/vrml";
		break;
	case TYPE_WRZ : fileExt = ".wrz";
		break;
	case TYPE_XAF : fileExt = ".xaf";
		break;
	case TYPE_XBM : fileExt = ".xbm";
		break;
	case TYPE_XLA : fileExt = ".xls";
		break;
	case TYPE_XLC : fileExt = ".xls";
		break;
	case TYPE_XLM : fileExt = ".xls";
		break;
	case TYPE_XLS : fileExt = ".xls";
		break;
	case TYPE_XLT : fileExt = ".xls";
		break;
	// application/vnd.ms-excel resolves to TYPE_XLW in the MIME lookup, so this case is the one
	// processTable reaches for that type, giving .xls.
	case TYPE_XLW : fileExt = ".xls";
		break;
	case TYPE_XOF : fileExt = ".xof";
		break;
	case TYPE_XPM : fileExt = ".xpm";
		break;
	case TYPE_XWD : fileExt = ".xwd";
		break;
	case TYPE_Z : fileExt = ".z";
		break;
	case TYPE_ZIP : fileExt = ".zip";
		break;
	// findTypeBasedOnMimeType never returns TYPE_DOCX or TYPE_XLSX, so .docx and .xlsx come back
	// only when a caller passes these codes directly.
	case TYPE_DOCX : fileExt = ".docx";
		break;
	case TYPE_CSV : fileExt = ".csv";
		break;
	case TYPE_XLSX : fileExt = ".xlsx";
		break;
	// A code outside the declared set gives the text mime/unknown, which processTable would append
	// to the file name as it stands.
	default : fileExt = "mime/unknown";
	}
	return fileExt;
}


	/**
	 * Entry point. It takes no arguments and reads its configuration from lunacdn.ini in the
	 * working directory.
	 */
	public static void main(String[] args) {
		System.out.println("CDNSeed START");
		CDNSeed c = new CDNSeed();
		// seedCDN catches every Exception itself, so this call returns normally even when seeding
		// stops early. The console output shows how far it got.
		c.seedCDN();
		
		// Printed after both successful and failed runs, so it does not mean every table was
		// drained. The per-table Seeded lines show which tables finished.
		System.out.println("CDNSeed END");

	}

}
