package com.norvano.beidou.model.result;

/**
 * A parked or an offline car, as the park and offline lists answer it. Durations are in seconds,
 * times in epoch millis.
 */
public class ParkAndOfflineResult {

    public long carId;
    public String carNumber;
    public String carNumberColourType_;
    public String companyName;
    public long parkBeginTime;
    public long parkEndTime;
    public long parkTime;
    public long offlineTime;
    public long reportTime;

    public long getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarNumberColourType_() {
        return carNumberColourType_;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getParkBeginTime() {
        return parkBeginTime;
    }

    public long getParkEndTime() {
        return parkEndTime;
    }

    public long getParkTime() {
        return parkTime;
    }

    public long getOfflineTime() {
        return offlineTime;
    }

    public long getReportTime() {
        return reportTime;
    }

    /**
     * A duration in seconds as days, hours and minutes, e.g. "1天2小时5分钟"; leading zero parts are
     * left out.
     */
    public String formatDateTime(long seconds) {
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        return text.append(minutes).append("分钟").toString();
    }
}
