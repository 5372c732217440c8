/*
 * Shared constant instance offers login, whose returned token must accompany each later sale
 * submission.
 */
package dorsaVo.senderOMatic;

import java.util.Date;

public interface SenderOMatic {
	public static final SenderOMatic senderInterface = new SenderOMaticImpl();
	
	public String logIn(String username, String password);
	public void sendSaleData(String sessionToken, Date datePerformed, float saleTotal);
}
