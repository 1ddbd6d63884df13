package com.taltenex.atom.model.notification;

/**
 * A stored push notification (Settings keeps the list as Gson JSON).
 */
public class Notification {
}
