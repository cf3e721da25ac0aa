/*
 * Checks CDNSeed's static lookups between MIME types, extensions and type codes. It also checks
 * its name cleaning and folder creation, all without a database.
 */
package luna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CDNSeedLookupTest {

	@Test
	public void mimeTypeGivesFileExtension() {
		assertEquals(".png", CDNSeed.findExtBasedOnType("image/png"));
		assertEquals(".jpg", CDNSeed.findExtBasedOnType("image/jpeg"));
		assertEquals(".pdf", CDNSeed.findExtBasedOnType("application/pdf"));
		// A null MIME type falls back to the text extension, the same as an unknown one does; the
		// cast fixes the argument type to String.
		assertEquals(".txt", CDNSeed.findExtBasedOnType((String) null));
		assertEquals(".txt", CDNSeed.findExtBasedOnType("application/x-nothing-known"));
	}

	@Test
	public void extensionGivesMimeTypeThroughTypeCodes() {
		assertEquals("image/gif", CDNSeed.findMimeTypeBasedOnExtension(".gif"));
		// Extensions are accepted with or without the leading dot.
		assertEquals("image/png", CDNSeed.findMimeTypeBasedOnExtension("png"));
		assertEquals("text/plain", CDNSeed.findMimeTypeBasedOnExtension("nothingknown"));
		assertEquals(CDNSeed.TYPE_GIF, CDNSeed.findTypeBasedOnExtention(".gif"));
		assertEquals(CDNSeed.TYPE_PNG, CDNSeed.findTypeBasedOnExtention("png"));
		// Going from extension to type code to MIME type gives the same answers as the direct
		// lookups above.
		assertEquals("image/gif", CDNSeed.findMimeTypeBasedOnType(CDNSeed.findTypeBasedOnExtention(".gif")));
		assertEquals("image/png", CDNSeed.findMimeTypeBasedOnType(CDNSeed.findTypeBasedOnExtention("png")));
		assertEquals("text/plain", CDNSeed.findMimeTypeBasedOnType(CDNSeed.findTypeBasedOnExtention("nothingknown")));
	}

	@Test
	public void webSafeNamesAreLowerCaseWithSingleDashes() {
		CDNSeed seed = new CDNSeed();
		// Each run of spaces and punctuation in this input becomes one dash and letters are
		// lowered, so "Acme & Co, Spring" gives "acme-co-spring".
		assertEquals("acme-co-spring-1-2-sale-x-y-z-q", seed.WEB_SAFE("Acme & Co, Spring #1/2 Sale?x|y@z+\\q"));
		assertNull(seed.WEB_SAFE(null));
	}

	@Test
	public void createPathMakesEachFolderUnderRoot(@TempDir Path root) throws Exception {
		// The returned path is relative to the root and starts with a slash, and the folder name
		// with a space is kept as written.
		assertEquals("/a b/c", CDNSeed.createPath(root.toString(), "a b/c"));
		assertTrue(Files.isDirectory(root.resolve("a b").resolve("c")));
	}
}
