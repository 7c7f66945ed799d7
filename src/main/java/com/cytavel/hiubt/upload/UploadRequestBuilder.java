/*
 * Re-wraps the stored records of a LogBatch, each a serialized LoggerModel, into one DataRequest
 * message and returns its bytes for upload.
 */
package com.cytavel.hiubt.upload;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cytavel.hiubt.proto.JYUbtPb;
import com.cytavel.hiubt.storage.LogBatch;

import java.util.List;

public class UploadRequestBuilder {

    public static byte[] encode(LogBatch batch) {
        List<byte[]> data = batch.getRecords();
        JYUbtPb.DataRequest.Builder b = JYUbtPb.DataRequest.newBuilder();
        //数组转换为protocol对象
        for (int i = 0; i < data.size(); i++) {
            try {
                JYUbtPb.LoggerModel logModel = JYUbtPb.LoggerModel.parseFrom(data.get(i));//字节数据还原LoggerModel
                b.addInfo(logModel);//放入DataRequest
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        JYUbtPb.DataRequest d = b.build();
        return d.toByteArray();//再次转换为字节数据

    }
}
