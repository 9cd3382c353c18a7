package com.zentania.app.lib.fcm

/**
 * value is the FCM topic string.
 */
enum class Topics(val value: String) {
    STATUS("status"), // 배너 등  정보 업데이트
    MARKETING("marketing"), // 마케팅 수신 동의 여부에 따른 처리
    SNOOZE_OFF("snooze-off"), // 절전 끄기
    ROULETTE_TICKET("roulette-ticket"), // 룰렛 이용권 배포
    WEBTOON_UPLOAD("webtoon-upload"), // 신규 연재작 업로드 토픽
    FAVORITE_WEBTOON("favorite-webtoon_"), // 해당하는 웹툰 ID로 신규 업로드시 알림
    CHALLENGE_WEBTOON_UPLOAD("challenge-webtoon-upload"), // 신규 도전 웹툰 업로드 알림
    FAVORITE_CHALLENGE_WEBTOON("favorite-challenge-webtoon"), // 도전 웹툰 채택 알림
    CHALLENGE_WEBTOON_PICK("challeng_webtoon_pick"), // 해당하는 도전 웹툰 ID로 채택시 알림
    BEST_COMMONET("comment-best"), // 나의 댓글이 베스트에 등록되면 알림
    ADD_COMMENT("comment-add"); // 클럽 게시판 댓글 추가시 알림

    fun topicName() = this.value

    /**
     * Appends the id directly: FAVORITE_WEBTOON with 42 gives "favorite-webtoon_42".
     */
    fun topicName(webtoonId: Long) = "$value$webtoonId"

}
