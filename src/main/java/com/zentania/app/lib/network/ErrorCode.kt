package com.zentania.app.lib.network

/**
 * Codes are matched against the code field of the server's error envelope.
 */
@Suppress("SpellCheckingInspection")
enum class ErrorCode(val code: Int) {
    /**
     * Any envelope code not listed resolves to Unknown, including gaps such as 4923, 4924 and
     * 4937.
     */
    Unknown(0),

    NotForSale(4811), // 판매 상품 아님

    // 4900: 구글 영수증 발행
    EmptyPackageName(4900),
    EmptyProductId(4901),
    EmptyPurchaseToken(4902),
    EmptyOrderId(4903),
    PaymentProcessed(4904), // 결제 처리 오류
    WrongApproach(4905), // 구글 영수증 정보 이상
    PurchasedCanceledItem(4906), // 결제 처리 불가 상품 (취소된 상품)
    PurchasedCompletedItem(4907), // 이미 지급 완료 된 상품
    ReceiptVerificationError(4908),

    // 4920: 프로모션 구글 영수증 발행
    EmptyPackageNamePromo(4920),
    EmptyProductIdPromo(4921),
    EmptyPurchaseTokenPromo(4922),
    WrongApproachPromo(4925),
    PurchasedCanceledItemPromo(4926),
    PurchasedCompletedItemPromo(4927),
    ReceiptVerificationErrorPromo(4928),


    // 4930: 월정액 프로모션 구글 영수증 발행
    EmptyPackageNameSub(4930),
    EmptyProductIdSub(4931),
    EmptyPurchaseTokenSub(4932),
    EmptyOrderIdSub(4933),
    PaymentProcessedSub(4934), // 결제 처리 오류
    WrongApproachSub(4935), // 구글 영수증 정보 이상
    DuplicatePurchaseSub(4936),
    ReceiptVerificationErrorSub(4938),


    NeedReLogin(8005), // 재로그인 필요
    NeedAppUpdate(8006),
    NeedSnsSignUp(8041),

    BillingServerNotRespond(9010),
    NotEnoughCoin(9011),
    BillingServerFail(9013)
}
