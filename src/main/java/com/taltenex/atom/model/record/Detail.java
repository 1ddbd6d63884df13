/*
 * Maps a JSON object with created_at, id, member_id and time into fields through Gson annotations,
 * with plain getters and setters.
 */
package com.taltenex.atom.model.record;

import com.google.gson.annotations.SerializedName;

public class Detail {

    /**
     * The creation timestamp stays an unparsed string.
     */
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private Long mId;
    @SerializedName("member_id")
    private Long mMemberId;
    /**
     * A boxed Long, so this is null when the key is absent; check before unboxing.
     */
    @SerializedName("time")
    private Long mTime;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getMemberId() {
        return mMemberId;
    }

    public void setMemberId(Long memberId) {
        mMemberId = memberId;
    }

    public Long getTime() {
        return mTime;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
