/*
 * Describes the recordings a terminal reports as stored on it. answer holds one AnswerBean per
 * recording, each with its time range, channel, stream type and storage type, all read through
 * plain getters.
 */
package com.norvano.beidou.model.result;

import java.util.List;

/**
 * 终端上的历史视频文件: the terminal's answer, one entry per recording.
 */
public class TerminalHistoryVideo {

    public List<AnswerBean> answer;

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public static class AnswerBean {
        /**
         * Epoch milliseconds, as text.
         */
        public String startTime;
        public String endTime;
        /**
         * Channel number the recording was made on, as the terminal reports it.
         */
        public int channel;
        /**
         * 码流类型: 1 主码流, 2 子码流
         */
        public int frameType;
        /**
         * 存储器类型
         */
        public int storeType;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getChannel() {
            return channel;
        }

        public int getFrameType() {
            return frameType;
        }

        public int getStoreType() {
            return storeType;
        }
    }
}
