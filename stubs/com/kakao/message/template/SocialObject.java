// Stands in for the like/comment counts of a KakaoLink feed message.
package com.kakao.message.template;

public class SocialObject {
    private final int likeCount;
    private final int commentCount;

    private SocialObject(Builder builder) {
        likeCount = builder.likeCount;
        commentCount = builder.commentCount;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int likeCount;
        private int commentCount;

        public Builder setLikeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public Builder setCommentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public SocialObject build() {
            return new SocialObject(this);
        }
    }
}
