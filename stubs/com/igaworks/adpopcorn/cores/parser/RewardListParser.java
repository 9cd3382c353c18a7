// Stand-in for the Adpopcorn reward list parser (the SDK maker's code is not available): holds the client_verify of the last signed request.
package com.igaworks.adpopcorn.cores.parser;

public class RewardListParser {
    public static String clientVerify;
}
