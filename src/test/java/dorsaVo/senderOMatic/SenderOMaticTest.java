/*
 * Tests drive the shared SenderOMatic.senderInterface through logIn and sendSaleData and judge
 * every outcome only by what is printed to System.out. Before each test, System.out is redirected
 * into an in-memory buffer, and afterwards it is restored. Because the buffer keeps all output,
 * checks use endsWith to see only the most recent message.
 */
package dorsaVo.senderOMatic;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SenderOMaticTest {

	private static final SenderOMatic sender = SenderOMatic.senderInterface;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;

	@Before
	public void captureOutput() {
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreOutput() {
		System.setOut(systemOut);
	}

	private String printed() {
		return out.toString();
	}

	@Test
	public void logInReturnsToken() {
		assertNotNull(sender.logIn("1F9J9G4", "admin1234"));
		assertFalse(printed().contains("You are not authorized."));
	}

	@Test
	public void sendSaleDataPrintsSaleWithDateAndTwoDecimals() throws Exception {
		String token = sender.logIn("1F9J9G4", "admin1234");
		sender.sendSaleData(token, new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-17"), 7.5f);
		// Expects the date as month/day/year and the amount with two decimals, so 7.5f prints as
		// $7.50.
		assertTrue(printed().contains("A sale was sent using Sender O'Matic\n12/17/2026\n$7.50\n"));
	}

	@Test
	public void secondLogInRenewsTokenAndRefusesTheOldOne() {
		String first = sender.logIn("1F9J9G4", "admin1234");
		String second = sender.logIn("1F9J9G4", "admin1234");
		assertNotEquals(first, second);
		assertTrue(printed().contains("Your token will be renewed..."));
		sender.sendSaleData(first, new Date(), 1f);
		// endsWith proves that the refusal came after the renewal notice.
		assertTrue(printed().endsWith("You are not authorized.\n"));
	}

	@Test
	public void wrongPasswordReturnsNullAndKeepsToken() {
		String token = sender.logIn("1F9J9G4", "admin1234");
		assertNull(sender.logIn("1F9J9G4", "wrong"));
		assertTrue(printed().endsWith("You are not authorized.\n"));
		sender.sendSaleData(token, new Date(), 1f);
		assertTrue(printed().contains("A sale was sent using Sender O'Matic"));
		sender.sendSaleData(null, new Date(), 1f);
		assertTrue(printed().endsWith("You are not authorized.\n"));
	}

	@Test
	public void sendBeforeLogInIsRefused() {
		// A fresh SenderOMaticImpl is used so that no earlier login can affect the result.
		new SenderOMaticImpl().sendSaleData(null, new Date(), 1f);
		assertTrue(printed().endsWith("You are not authorized.\n"));
	}

}
