/*
 * Programs a bike number onto an NFC tag through the ST25 SDK on a worker thread and reports the
 * outcome to a view through post(). run() wraps the tag in stTag and splits its first ten bytes
 * with readTagInfo. A blank tag gets the READABLE_AND_WRITE_PROTECTED_BY_PWD setting and default
 * password lists. Any other tag gets server password lists for its stored number, and run()
 * rejects it if isLocked says so or its header differs from TAG_MAGIC. writeTag then presents the
 * write password, sends TAG_MAGIC plus the packed new number, checks a read-back, installs the
 * passwords fetched for the new number and reports the change to the server.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.presenter;

import android.content.Context;
import android.nfc.Tag;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.pilebikewritetag.model.bean.PileTagPwdBean;
import com.cytavel.android.bos.moped.business.pilebikewritetag.model.request.PileTagPwdRequest;
import com.cytavel.android.bos.moped.business.pilebikewritetag.model.request.PileTagWrittenRequest;
import com.cytavel.android.bos.moped.business.pilebikewritetag.model.response.PileTagPwdResponse;
import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.WriteTagContract;
import com.cytavel.android.bos.moped.command.base.ApiCallback;
import com.cytavel.android.bos.moped.component.nfc2.MultiAreaType4Tag;
import com.cytavel.android.bos.moped.component.code.codec.PackedCodec;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.component.common.log.Logger;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.TagHelper;
import com.st.st25sdk.v151.type5.c.i;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class PileTagWriteCommand extends AbstractIOCommand {
    private static final String TAG = "NFC_TAG_WRITER";
    /**
     * readTagInfo compares the tag's ten returned bytes against this array, and a match makes it
     * return null, meaning a blank tag.
     */
    private static final byte[] BLANK_TAG_DATA = new byte[10];
    /**
     * writeUid puts this four-byte header before the packed bike number; readTagInfo hands back
     * the first four bytes as uid, and run() rejects a ten-byte tag whose uid differs.
     */
    private static final byte[] TAG_MAGIC = {0x54, (byte) 0xC8, 0x55, 0x70};
    /**
     * The view is reached only from the show* methods, which the post* helpers hand to post().
     */
    private WriteTagContract.WriteTagView callback;
    private String bikeNo;

    private Tag nfcTag;
    /**
     * run() assigns this from readNfcTag's result; every tag helper below dereferences it, so none
     * may run before that assignment.
     */
    private i stTag;

    /**
     * bikeNo is the number to program, and showSuccess also passes it to the view.
     */
    public PileTagWriteCommand(Context context, Tag nfcTag, WriteTagContract.WriteTagView callback, String bikeNo) {
        super(context);
        this.nfcTag = nfcTag;
        this.callback = callback;
        this.bikeNo = bikeNo;
    }

    /**
     * Blocks the worker until the password request ends in any of its five callbacks, each of
     * which counts the latch down; only handleSuccess stores response data. A missing bean, or an
     * empty auth or write code, is replaced with the default password as hex, so the result is
     * never null and both codes are always set.
     */
    @NonNull
    @WorkerThread
    private PileTagPwdBean fetchPassword(String tagBikeNo) {
        AppMethodBeat.i(45167);
        final CountDownLatch latch = new CountDownLatch(1);
        PileTagPwdRequest request = new PileTagPwdRequest();
        request.setBikeNo(tagBikeNo);
        // A one-slot array lets the anonymous callback hand back its result, since captured locals
        // must be effectively final.
        final PileTagPwdBean[] results = new PileTagPwdBean[1];
        request.buildCmd(context, new ApiCallback() {
            @Override
            public boolean onApiFailed(BaseApiResponse response) {
                AppMethodBeat.i(45148);
                boolean failed = handleFailed((PileTagPwdResponse) response);
                AppMethodBeat.o(45148);
                return failed;
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(45149);
                handleSuccess((PileTagPwdResponse) response);
                AppMethodBeat.o(45149);
            }

            public boolean handleFailed(PileTagPwdResponse response) {
                AppMethodBeat.i(45144);
                latch.countDown();
                AppMethodBeat.o(45144);
                return false;
            }

            public void handleSuccess(PileTagPwdResponse response) {
                AppMethodBeat.i(45143);
                results[0] = response.getData();
                latch.countDown();
                AppMethodBeat.o(45143);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(45145);
                latch.countDown();
                AppMethodBeat.o(45145);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(45146);
                latch.countDown();
                AppMethodBeat.o(45146);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                AppMethodBeat.i(45147);
                latch.countDown();
                AppMethodBeat.o(45147);
            }
        }).execute();
        // If interrupted, the stack trace is printed and the method goes on with whatever
        // results[0] holds, possibly null, which the defaults below cover.
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        PileTagPwdBean bean = results[0];
        if (bean == null) {
            bean = new PileTagPwdBean();
        }

        if (TextUtils.isEmpty(bean.getAuthCode())) {
            bean.setAuthCode(PackedCodec.toHex(PasswordLists.DEFAULT_AUTH_PASSWORD));
        }

        if (TextUtils.isEmpty(bean.getWriteCode())) {
            bean.setWriteCode(PackedCodec.toHex(PasswordLists.DEFAULT_WRITE_PASSWORD));
        }

        AppMethodBeat.o(45167);
        return bean;
    }

    /**
     * Each post* helper passes its matching show* method to post() instead of calling the view
     * directly from this worker.
     */
    private void postConnecting() {
        AppMethodBeat.i(45155);
        post(() -> PileTagWriteCommand.this.showConnecting());
        AppMethodBeat.o(45155);
    }

    /**
     * Sends the old and new numbers to the server and returns without waiting; all callbacks are
     * empty, so the request's outcome never changes what run() posts. For a blank tag originBikeNo
     * is null.
     */
    @WorkerThread
    private void sendWrittenRequest(String originBikeNo, String newBikeNo) {
        AppMethodBeat.i(45169);

        PileTagWrittenRequest request = new PileTagWrittenRequest();
        request.setOriginBikeNo(originBikeNo);
        request.setTargetBikeNo(newBikeNo);
        request.buildCmd(context, new ApiCallback() {
            @Override
            public boolean onApiFailed(BaseApiResponse response) {
                AppMethodBeat.i(45150);
                boolean failed = handleFailed((EmptyApiResponse) response);
                AppMethodBeat.o(45150);
                return failed;
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(45151);
                handleSuccess((EmptyApiResponse) response);
                AppMethodBeat.o(45151);
            }

            public boolean handleFailed(EmptyApiResponse response) {
                return false;
            }

            public void handleSuccess(EmptyApiResponse response) {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void notLoginOrTokenInvalidError() {

            }
        }).execute();
        AppMethodBeat.o(45169);
    }

    /**
     * Builds TAG_MAGIC followed by the packed number and passes it to stTag.a(0, buff). If the tag
     * answers with a password-needed, locked, protected or wrong-security-status error, the
     * read/write list is offered again through writeBlock and the call is retried once. Any other
     * error, or a failure on that retry, propagates.
     */
    @WorkerThread
    private void writeUid(String tagBikeNo, List<byte[]> list) throws STException {
        AppMethodBeat.i(45165);
        byte[] data = PackedCodec.hexToBytes(PackedCodec.encodeCode(tagBikeNo));
        byte[] buff = new byte[TAG_MAGIC.length + data.length];
        System.arraycopy(TAG_MAGIC, 0, buff, 0, TAG_MAGIC.length);
        System.arraycopy(data, 0, buff, TAG_MAGIC.length, data.length);
        try {
            stTag.a(0, buff);
        } catch (STException e) {
            switch (e.getError()) {
                case PASSWORD_NEEDED:
                case ISO15693_BLOCK_IS_LOCKED:
                case ISO15693_BLOCK_PROTECTED:
                case WRONG_SECURITY_STATUS:
                    writeBlock(list, 0, 1);
                    stTag.a(0, buff);
                    break;
                default:
                    AppMethodBeat.o(45165);
                    throw e;
            }
        }
        AppMethodBeat.o(45165);
    }

    /**
     * The steps are in dependency order. The write password is accepted before the number is sent,
     * and the read-back must match before new passwords are fetched. Those passwords are fetched
     * for newTagBikeNo, the number now on the tag. After writePasswords installs them, both new
     * lists go through writeBlock once more before the server is told.
     */
    @WorkerThread
    private void writeTag(List<byte[]> list,
                          List<byte[]> configPasswords,
                          String originBikeNo,
                          String newTagBikeNo) throws STException {
        AppMethodBeat.i(45160);
        // 写号
        writeBlock(list, 0, 1);
        writeUid(newTagBikeNo, list);

        // 校验写入是否成功
        TagInfo info = readTagInfo();
        // A null read-back means the ten bytes still equal BLANK_TAG_DATA; that counts as a failed
        // write just like a different number.
        if (info == null || !TextUtils.equals(info.bikeNo, newTagBikeNo)) {
            NfcWriteException e = new NfcWriteException("BikeNo 写入失败，写入后再次读取与最新bikeno不一致");
            AppMethodBeat.o(45160);
            throw e;
        }
        Logger.logInfoWithTag(TAG, "写号成功！");
        Logger.logInfoWithTag(TAG, "开始修改TAG原来的密码，重新获取新的密码");

        // 重新获取新的密码
        PileTagPwdBean pwdBean = fetchPassword(newTagBikeNo);
        Logger.logInfoWithTag(TAG, String.format("密码获取成功: %s", pwdBean));

        writePasswords(list, configPasswords, pwdBean);
        writeBlock(PasswordLists.buildWritePasswords(pwdBean), 0, 1);
        Logger.logInfoWithTag(TAG, "读写密码设置成功！");
        writeBlock(PasswordLists.buildAuthPasswords(pwdBean), 0, 3);
        Logger.logInfoWithTag(TAG, "权限（配置）密码设置成功！");
        sendWrittenRequest(originBikeNo, newTagBikeNo);
        AppMethodBeat.o(45160);
    }

    /**
     * Locked means stTag.a(0, 0x62) returned exactly six bytes, the first 0 and bit 0 of the
     * second set. For example, {0, 0x03, …} gives 0x03 & 0x01 = 1, so it is locked. Null, another
     * length or a nonzero first byte gives false. If the configuration password is needed,
     * configPasswords is offered through writeBlock and the check repeats; other errors propagate.
     */
    @WorkerThread
    private boolean isLocked(List<byte[]> list) throws STException {
        AppMethodBeat.i(45164);
        boolean result = false;
        try {
            byte[] status = stTag.a(0, (byte) 0x62);
            if (status != null && status.length == 6 && status[0] == 0) {
                if (((status[1] & 0x01) == 1)) {
                    result = true;
                }
            }
        } catch (STException e) {
            switch (e.getError()) {
                case CONFIG_PASSWORD_NEEDED:
                    writeBlock(list, 0, 3);
                    boolean locked = isLocked(list);
                    AppMethodBeat.o(45164);
                    return locked;
                default:
                    AppMethodBeat.o(45164);
                    throw e;
            }
        }
        AppMethodBeat.o(45164);
        return result;
    }

    /**
     * Each new code is passed to stTag.c only after the old password of the same feature was
     * accepted through writeBlock: feature 1 for the write code, then 3 for the auth code. The hex
     * strings from pwdBean are converted to bytes by PackedCodec first.
     */
    @WorkerThread
    private void writePasswords(List<byte[]> list,
                                List<byte[]> configPasswords,
                                PileTagPwdBean pwdBean) throws STException {
        AppMethodBeat.i(45168);
        writeBlock(list, 0, 1);
        byte[] writePassword = PackedCodec.hexToBytes(pwdBean.getWriteCode());
        Logger.logInfoWithTag(TAG, "输入新的读写密码");
        stTag.c(1, writePassword);
        Logger.logInfoWithTag(TAG, "读写密码修改成功");
        writeBlock(configPasswords, 0, 3);
        byte[] auth = PackedCodec.hexToBytes(pwdBean.getAuthCode());
        Logger.logInfoWithTag(TAG, "输入新的权限（配置）密码");
        stTag.c(3, auth);
        Logger.logInfoWithTag(TAG, "权限（配置）密码修改成功");
        AppMethodBeat.o(45168);
    }

    private void postNotDetected() {
        AppMethodBeat.i(45156);
        post(() -> PileTagWriteCommand.this.showNotDetected());
        AppMethodBeat.o(45156);
    }


    private void postFailure() {
        AppMethodBeat.i(45157);
        post(() -> PileTagWriteCommand.this.showFailure());
        AppMethodBeat.o(45157);
    }

    private void postSuccess() {
        AppMethodBeat.i(45158);
        post(() -> PileTagWriteCommand.this.showSuccess());
        AppMethodBeat.o(45158);
    }

    /**
     * Returns null when MultiAreaType4Tag.fromTag does; run() then posts not detected.
     */
    @Nullable
    @WorkerThread
    private MultiAreaType4Tag.TagResult readNfcTag() throws STException {
        AppMethodBeat.i(45161);
        MultiAreaType4Tag.TagResult result = MultiAreaType4Tag.fromTag(nfcTag);
        AppMethodBeat.o(45161);
        return result;
    }

    /**
     * Called only for blank tags in run(). If the tag needs the configuration password, only the
     * default auth password is offered, since a blank tag has no server codes, and the call
     * repeats.
     */
    @WorkerThread
    private void protectReadWrite() throws STException {
        AppMethodBeat.i(45162);
        try {
            stTag.a(1, TagHelper.ReadWriteProtection.READABLE_AND_WRITE_PROTECTED_BY_PWD);
        } catch (STException e) {
            switch (e.getError()) {
                case CONFIG_PASSWORD_NEEDED:
                    writeBlock(Collections.singletonList(PasswordLists.DEFAULT_AUTH_PASSWORD), 0, 3);
                    protectReadWrite();
                    break;
                default:
                    AppMethodBeat.o(45162);
                    throw e;
            }
        }
        AppMethodBeat.o(45162);
    }

    /**
     * Splits the returned bytes into a four-byte header (bytes 0–3) and six packed number bytes
     * (4–9), which PackedCodec.decodeCode turns into the bike number. size records the returned
     * length, which run() compares with 10.
     */
    @Nullable
    @WorkerThread
    private TagInfo readTagInfo() throws STException {
        AppMethodBeat.i(45163);
        byte[] data = stTag.a(0, 10);
        if (Arrays.equals(data, BLANK_TAG_DATA)) {
            AppMethodBeat.o(45163);
            return null;
        }
        byte[] uid = new byte[4];
        byte[] no = new byte[6];
        System.arraycopy(data, 0, uid, 0, uid.length);
        System.arraycopy(data, 4, no, 0, no.length);
        TagInfo tagInfo = new TagInfo();
        tagInfo.uid = uid;
        tagInfo.bikeNo = PackedCodec.decodeCode(no);
        tagInfo.size = data.length;
        AppMethodBeat.o(45163);
        return tagInfo;
    }

    // feature: 1 为读写密码，3 为权限（配置）密码；失败时依次尝试列表中的下一个密码
    @WorkerThread
    private void writeBlock(List<byte[]> list, int index, int feature) throws STException {
        AppMethodBeat.i(45166);
        try {
            byte[] pwd = list.get(index);
            switch (feature) {
                case 1:
                    Logger.logInfoWithTag(TAG,
                            String.format("(%s)输入读写密码", index));
                    break;
                case 3:
                    Logger.logInfoWithTag(TAG, String.format(
                            "(%s)输入权限密码", index));
                    break;
            }
            stTag.b(feature, pwd);
        } catch (STException e) {
            switch (e.getError()) {
                case CMD_FAILED:
                    // Only CMD_FAILED moves on to the next password. Once the list is exhausted,
                    // the case falls through to default and rethrows. For a three-entry list where
                    // every entry fails, index goes 0, 1, 2, and the failure at 2 is thrown.
                    // list.get(index) needs a non-empty list, and every list built here has at
                    // least one entry.
                    if (index + 1 < list.size()) {
                        writeBlock(list, index + 1, feature);
                        break;
                    }
                default:
                    AppMethodBeat.o(45166);
                    throw e;
            }
        }
        AppMethodBeat.o(45166);
    }

    /**
     * showSuccess reports the constructor's bikeNo, the number just programmed.
     */
    private void showSuccess() {
        AppMethodBeat.i(45170);
        callback.showActionSuccess(bikeNo);
        AppMethodBeat.o(45170);
    }

    private void showFailure() {
        AppMethodBeat.i(45171);
        callback.showActionFailed();
        AppMethodBeat.o(45171);
    }

    private void showNotDetected() {
        AppMethodBeat.i(45172);
        callback.showNotDetected();
        AppMethodBeat.o(45172);
    }

    private void showConnecting() {
        AppMethodBeat.i(45173);
        callback.showConnecting();
        AppMethodBeat.o(45173);
    }

    @Override
    public void run() {
        AppMethodBeat.i(45159);
        // The do/while(false) runs once; each rejection uses break to skip to the single exit.
        do {
            try {
                MultiAreaType4Tag.TagResult result = readNfcTag();
                if (null == result) {
                    Logger.logInfoWithTag(TAG, "没获取到TAG");
                    postNotDetected();
                    break;
                }

                if (!(result.tag instanceof i)) {
                    Logger.logInfoWithTag(TAG, "无法读取TAG");
                    postNotDetected();
                    break;
                }

                postConnecting();
                // This must come before readTagInfo, which is the first helper to use stTag.
                stTag = (i) result.tag;
                TagInfo info = readTagInfo();

                // 无效空白卡或者空白数据卡
                if (info != null && TextUtils.isEmpty(info.bikeNo)) {
                    postFailure();
                    break;
                }

                // This stays null for a blank tag, so writeTag and the server report get a null
                // origin.
                String tagBikeNo = null;
                List<byte[]> writePasswords;
                List<byte[]> configPasswords;
                String newBikeNo = bikeNo;

                if (info == null) {
                    Logger.logInfoWithTag(TAG, "TAG为空白TAG，直接写号");
                    // 设置为可读、写入需要密码
                    protectReadWrite();
                    Logger.logInfoWithTag(TAG, "权限设置成功！");
                    writePasswords = Collections.singletonList(PasswordLists.DEFAULT_WRITE_PASSWORD);
                    configPasswords = Collections.singletonList(PasswordLists.DEFAULT_AUTH_PASSWORD);
                } else {
                    tagBikeNo = info.bikeNo;
                    // The lists run current code, previous code if present, then default, so
                    // writeBlock tries the server's current password first.
                    PileTagPwdBean password = fetchPassword(info.bikeNo);
                    writePasswords = PasswordLists.buildWritePasswords(password);
                    configPasswords = PasswordLists.buildAuthPasswords(password);
                    if (isLocked(configPasswords)) {
                        Logger.logInfoWithTag(TAG, "TAG锁死无法写号，需要更换TAG重新尝试");
                        postFailure();
                        break;
                    }

                    // 读写权限控制卡，但是头信息不符合
                    if (!Arrays.equals(info.uid, TAG_MAGIC) && info.size == 10) {
                        Logger.logInfoWithTag(TAG, "头信息不符合，写号失败");
                        postFailure();
                        break;
                    }

                    Logger.logInfoWithTag(TAG, "TAG锁未锁死，开始重新写号");
                }

                writeTag(writePasswords, configPasswords, tagBikeNo, newBikeNo);
                postSuccess();
            } catch (STException e) {
                // TAG_NOT_IN_THE_FIELD from any step means the tag left the field, so not detected
                // is posted. Every other STException, including NfcWriteException from a bad
                // read-back, posts failure.
                if (e.getError() == STException.STExceptionCode.TAG_NOT_IN_THE_FIELD) {
                    postNotDetected();
                } else {
                    Logger.logException(TAG, e);
                    postFailure();
                }
            }
        } while (false);
        AppMethodBeat.o(45159);
    }

    /**
     * Holds readTagInfo's split of the tag bytes: the header, the decoded number and the returned
     * length.
     */
    private static class TagInfo {
        byte[] uid;
        String bikeNo;
        int size;
    }

    /**
     * Lets writeTag's read-back mismatch reach run() through the same STException catch, which
     * posts failure.
     */
    private static class NfcWriteException extends STException {
        NfcWriteException(String msg) {
            super(msg);
        }
    }

    /**
     * Builds writeBlock's candidate lists: the current code, then the previous code, then the
     * default. A null lastAuthCode is skipped but an empty one is still added, while an empty or
     * null lastWriteCode is skipped. A bean with no last codes gives two entries.
     */
    private static class PasswordLists {
        static final byte[] DEFAULT_WRITE_PASSWORD = {0, 0, 0, 0, 0, 0, 0, 0};

        static final byte[] DEFAULT_AUTH_PASSWORD = {0, 0, 0, 0};

        static List<byte[]> buildAuthPasswords(PileTagPwdBean pwdBean) {
            AppMethodBeat.i(45153);
            List<byte[]> list = new ArrayList<>(3);
            list.add(PackedCodec.hexToBytes(pwdBean.getAuthCode()));
            String lastAuthCode = pwdBean.getLastAuthCode();
            if (null != lastAuthCode) {
                list.add(PackedCodec.hexToBytes(lastAuthCode));
            }
            list.add(DEFAULT_AUTH_PASSWORD);
            AppMethodBeat.o(45153);
            return list;
        }

        static List<byte[]> buildWritePasswords(PileTagPwdBean pwdBean) {
            AppMethodBeat.i(45154);
            List<byte[]> list = new ArrayList<>(3);
            list.add(PackedCodec.hexToBytes(pwdBean.getWriteCode()));
            String lastWriteCode = pwdBean.getLastWriteCode();
            if (!TextUtils.isEmpty(lastWriteCode)) {
                list.add(PackedCodec.hexToBytes(lastWriteCode));
            }
            list.add(DEFAULT_WRITE_PASSWORD);
            AppMethodBeat.o(45154);
            return list;
        }
    }
}
