package hfaw.privino.allsp.other;

/** The shop's items: store product id, price in cents and name, by the game's item index. */
public class Sms_info {
    public static String[] SmsCodeA = {"YOUR_PRODUCT_ID_1", "YOUR_PRODUCT_ID_2", "YOUR_PRODUCT_ID_3", "YOUR_PRODUCT_ID_4"};
    public static int[] money = {99, 199, 499, 999};
    public static String[] name = {"5 Hints", "12 Hints", "35 Hints", "80 Hints"};
}
