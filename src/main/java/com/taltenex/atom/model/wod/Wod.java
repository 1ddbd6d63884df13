/*
 * Stores a workout entry as a Realm-managed object, so Realm persists its fields and they are read
 * or written through the getters and setters. The no-argument constructor, which Realm also
 * requires, gives every field a default except the timer type.
 */
package com.taltenex.atom.model.wod;

import io.realm.RealmObject;

import java.util.Date;

public class Wod extends RealmObject {

    private int id;
    private String title;
    private String description;
    private Date date;
    private long duration;
    private boolean isGeneral;
    private String mTypeCronometer;
    private String uriVideo;


    /**
     * Defaults are an empty title, description and video URI, id 0, duration 3000, the current
     * time as the date, and not general; mTypeCronometer stays null until it is set.
     */
    public Wod() {
        setTitle("");
        setId(0);
        setDescription("");
        setDuration(3000);
        // The date is taken when the object is built, not when it is saved.
        setDate(new Date());
        setGeneral(false);
        setUriVideo("");
    }


    public String getmTypeCronometer() {
        return mTypeCronometer;
    }

    public void setmTypeCronometer(String mTypeCronometer) {
        this.mTypeCronometer = mTypeCronometer;
    }

    public boolean isGeneral() {
        return isGeneral;
    }

    public void setGeneral(boolean general) {
        isGeneral = general;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUriVideo() {
        return uriVideo;
    }

    public void setUriVideo(String uriVideo) {
        this.uriVideo = uriVideo;
    }
}
