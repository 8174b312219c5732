// Stand-in for BankCardUtils' com.nanchen.bankcardutil.BankInfoUtil (library not served here):
// names the issuing bank from the card number's leading digits (its BIN) with a small table of
// the banks the app knows (named as in the app's BankEnum) and one it does not; "未知" when no BIN
// matches.
package com.nanchen.bankcardutil;

public class BankInfoUtil {
    private static final String UNKNOWN = "未知";

    /** Bank name followed by its BINs. */
    private static final String[][] BINS = {
            {"工商银行", "622202", "622203", "622208", "621226", "621225", "620058", "955880"},
            {"农业银行", "622848", "622845", "622846", "622841", "103"},
            {"建设银行", "621700", "622700", "622280", "436742", "436745"},
            {"中国银行", "621661", "621663", "456351", "601382"},
            {"交通银行", "622260", "622262", "405512", "601428"},
            {"兴业银行", "622909", "622908", "438588", "966666"},
            {"平安银行", "622155", "622156", "622157", "621626", "623058"},
            {"邮储银行", "621799", "622188", "621098", "620062"},
            {"上海银行", "622892", "402674"},
            {"民生银行", "622622", "622615", "622617", "622619", "415599"},
            {"招商银行", "622588", "622580", "621483", "621286", "410062"},
            {"广发银行", "622568", "621462", "623506"},
            {"华夏银行", "622630", "622631", "622632", "622633"},
            {"浙商银行", "622309", "621268"},
            {"恒丰银行", "622384", "623078"},
            {"渤海银行", "622884", "621453"},
            {"北京银行", "602969", "621468", "622853"},
            {"中信银行", "622690", "622691", "622692", "622696", "622698", "433670"},
            {"宁波银行", "621418", "622281"},
    };

    private final String bankName;

    public BankInfoUtil(String cardNumber) {
        this.bankName = lookUp(cardNumber == null ? "" : cardNumber.replaceAll("\\D", ""));
    }

    public String getBankName() {
        return bankName;
    }

    private static String lookUp(String number) {
        String name = UNKNOWN;
        int longest = 0;
        for (String[] bank : BINS) {
            for (int i = 1; i < bank.length; i++) {
                if (bank[i].length() > longest && number.startsWith(bank[i])) {
                    name = bank[0];
                    longest = bank[i].length();
                }
            }
        }
        return name;
    }
}
