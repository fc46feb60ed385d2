package com.beidou.app.util;

import com.norvano.beidou.R;

/**
 * 车辆状态、方向的显示文字和颜色. Status: 1 行驶, 2 离线, 3 报警, 4 停车 (the track panel shows the
 * alarm row for 3 and the parking time for 4; 2 is the one offline status). Course: degrees from
 * north, clockwise, shown as one of eight directions.
 */
public class CarStatusFormatter {

    private static final CarStatusFormatter INSTANCE = new CarStatusFormatter();

    private static final String[] DIRECTIONS = {"正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"};

    public static CarStatusFormatter getInstance() {
        return INSTANCE;
    }

    public String getStatusText(int status) {
        switch (status) {
            case 1:
                return "行驶";
            case 2:
                return "离线";
            case 3:
                return "报警";
            case 4:
                return "停车";
            default:
                return "未知";
        }
    }

    /**
     * 状态颜色的资源id
     */
    public int getStatusColor(int status) {
        switch (status) {
            case 1:
                return R.color.car_status_run;
            case 3:
                return R.color.car_status_alarm;
            case 4:
                return R.color.car_status_park;
            default:
                return R.color.car_status_offline;
        }
    }

    public String getCourseText(int course) {
        int degrees = ((course % 360) + 360) % 360;
        return DIRECTIONS[((degrees + 22) / 45) % 8];
    }

    /**
     * 车牌颜色 (a colour value): 1 蓝, 2 黄, 3 黑, 4 白, 5 绿; other keys grey.
     */
    public int getPlateColor(String colourKey) {
        switch (colourKey == null ? "" : colourKey) {
            case "1":
                return 0xFF1E5EBF;
            case "2":
                return 0xFFE6A800;
            case "3":
                return 0xFF222222;
            case "4":
                return 0xFFBBBBBB;
            case "5":
                return 0xFF2E9E5B;
            default:
                return 0xFF999999;
        }
    }
}
