import java.text.SimpleDateFormat;

import dorsaVo.senderOMatic.SenderOMatic;

// Usage: java -cp target/classes example/SendSales.java USER PASSWORD DATE TOTAL [DATE TOTAL ...]
public class SendSales {

	public static void main(String[] args) throws Exception {
		String token = SenderOMatic.senderInterface.logIn(args[0], args[1]);
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		for (int i = 2; i + 1 < args.length; i += 2) {
			SenderOMatic.senderInterface.sendSaleData(token, f.parse(args[i]), Float.parseFloat(args[i + 1]));
		}
	}

}
