/*
 * Simulates a slow remote sales service on the console: each call first runs a timed fake
 * connection, logIn issues a random token when the credentials match fixed values, and
 * sendSaleData prints the sale only when given the most recently issued token.
 */
package dorsaVo.senderOMatic;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

class SenderOMaticImpl implements SenderOMatic {

	// DATOS INTERNOS DE LA CLASE
	private String loggedToken;

	// MÉTODOS
	@Override
	public String logIn(String username, String password) {
		connect();
		if (username.equals("1F9J9G4") && password.equals("admin1234")) {
			if (this.loggedToken == null) {
				print("Thanks for using Sender O'Matic!");
				print("You are logged in");
			} else {
				print("You were already logged in!");
				print("Your token will be renewed...");
				print("That was unnecessary and annoying :/");
			}

			// Each successful login replaces the token, so any previously returned token stops
			// working for sendSaleData.
			this.loggedToken = UUID.randomUUID().toString();
			return this.loggedToken;
		} else {
			print("You are not authorized.");
			return null;
		}
	}

	@Override
	public void sendSaleData(String sessionToken, Date datePerformed, float saleTotal) {
		connect();

		// The null check keeps an instance that never logged in from accepting a null token.
		if (this.loggedToken != null && this.loggedToken.equals(sessionToken)) {
			print("A sale was sent using Sender O'Matic");

			SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy");
			print(f.format(datePerformed));

			// Rounds to two decimals, e.g. 12.5f prints as $12.50.
			print(String.format("$%.2f", saleTotal));
		} else {
			print("You are not authorized.");
		}
	}

	// MÉTODOS INTERNOS DE LA CLASE
	// Simulates a slow connection to the server
	private void connect() {
		System.out.print("\nConnecting with server");
		pause(400);
		System.out.print(".");
		pause(400);
		System.out.print(".");
		pause(400);
		System.out.print(".");
		pause(500);
		System.out.print("\n");
	}

	private void print(String string) {
		System.out.println(string);
		pause(500);
	}

	private void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Interruption is only printed, and the caller continues without the full delay.
			e.printStackTrace();
		}
	}

}
