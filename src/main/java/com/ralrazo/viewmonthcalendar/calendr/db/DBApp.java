/*
 * Declares the Room database as an abstract class that hands out one data access object per table.
 */
package com.ralrazo.viewmonthcalendar.calendr.db;

import androidx.room.RoomDatabase;

import app.data.GoalDao;
import app.data.MeetingDao;
import app.data.NotificationDao;
import app.data.ReminderDao2;
import app.data.TaskListDao;
import app.data.TodoDao;
import data.EventDao;

/**
 * The app's Room database (schema version 2, seven tables). Room.databaseBuilder loads its
 * implementation DBApp_Impl by name; no annotation processor runs.
 */
public abstract class DBApp extends RoomDatabase {
    /**
     * Each getter returns the access object for one table; the instance the builder creates
     * supplies the implementations.
     */
    public abstract EventDao getEventDaoImpl();

    public abstract GoalDao getGoalDaoImpl();

    public abstract MeetingDao getMeetingDaoImpl();

    public abstract TaskListDao getMyTaskListDaoImpl();

    public abstract NotificationDao getNotificationDaoImpl();

    public abstract ReminderDao2 getReminderDaoImpl();

    public abstract TodoDao getTaskDaoImpl();
}
