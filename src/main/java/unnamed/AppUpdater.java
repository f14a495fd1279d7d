package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.LocaleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.util.Pair;
import android.util.Size;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import cn.lililibra.parrot_ai_app.MainActivity;

import com.github.zenrono.HPatch;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

public final class AppUpdater implements DependencyProvider, DuplexSocket, SubtitleParser, ObservableTransformer {
    public final int kind;
    public Object channel;
    public Object executor;
    public Object activity;
    public Object peer;

    public AppUpdater(ImageCaptureConfig config, Size size, CameraCharacteristics characteristics, boolean virtualCamera) {
        kind = 16;
        CameraThreadChecks.checkMainThread();
        this.activity = config;
        CaptureOptionUnpacker unpacker = (CaptureOptionUnpacker) config.retrieveOption(UseCaseOptions.OPTION_CAPTURE_CONFIG_UNPACKER, null);
        if (unpacker == null) {
            String description = config.toString();
            FailureHelpers.failWithValue((String) config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, description), "Implementation is missing option unpacker for ");
            throw null;
        }
        CaptureConfigBuilder optionBuilder = new CaptureConfigBuilder(1);
        unpacker.unpack(config, optionBuilder);
        optionBuilder.build();
        CaptureNode captureNode = new CaptureNode(14);
        peer = captureNode;
        IoExecutor defaultExecutor = CameraXExecutors.ioExecutor();
        Executor processingExecutor = (Executor) config.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, defaultExecutor);
        Objects.requireNonNull(processingExecutor);
        ProcessingNode processingNode = new ProcessingNode(processingExecutor, characteristics);
        channel = processingNode;
        ArrayList formats = new ArrayList<>();
        if (((Integer) config.retrieveOption(ImageCaptureOutputOptions.OPTION_RAW_JPEG, Integer.valueOf(0))).intValue() != 0) {
            formats.add(Integer.valueOf(ImageFormat.RAW_SENSOR));
            formats.add(Integer.valueOf(ImageFormat.JPEG));
        } else {
            Integer bufferFormat = (Integer) config.retrieveOption(ImageCaptureConfig.OPTION_BUFFER_FORMAT, null);
            int outputFormat;
            if (bufferFormat != null) {
                outputFormat = bufferFormat;
            } else {
                Integer captureFormat = (Integer) config.retrieveOption(ImageCaptureOutputOptions.OPTION_OUTPUT_FORMAT, null);
                outputFormat = captureFormat != null && captureFormat.intValue() == 4101 ? 4101
                        : captureFormat != null && captureFormat.intValue() == 32 ? 32 : 256;
            }
            formats.add(Integer.valueOf(outputFormat));
        }
        int inputFormat = config.getInputFormat();
        if (config.retrieveOption(ImageCaptureConfig.OPTION_POSTVIEW_RESOLUTION, null) != null) {
            UnsupportedPath.fail();
            throw null;
        }
        CaptureEdge requestEdge = new CaptureEdge();
        CaptureEdge postviewEdge = new CaptureEdge();
        CaptureNodeInput inputEdge = new CaptureNodeInput(size, inputFormat, formats, virtualCamera, requestEdge, postviewEdge);
        executor = inputEdge;
        PreconditionChecks.checkState("CaptureNode does not support recreation yet.", (CaptureNodeInput) captureNode.inputEdge == null && (SafeCloseImageReaderProxy) captureNode.mainReader == null);
        captureNode.inputEdge = inputEdge;
        ComboCaptureCallback imageCounter = new ComboCaptureCallback();
        int dualOutput;
        if (formats.size() > 1) {
            dualOutput = 1;
        } else {
            dualOutput = 0;
        }
        CaptureNodeImageReader mainReader;
        MetadataImageReader secondaryReader;
        CaptureNodeRequestConsumer requestConsumer;
        boolean allowSecondary;
        if (!virtualCamera) {
            if (dualOutput != 0) {
                int width = size.getWidth();
                int height = size.getHeight();
                MetadataImageReader jpegReader = new MetadataImageReader(width, height, ImageFormat.JPEG, 4);
                mainReader = jpegReader;
                CaptureCallbacks.addCallback(imageCounter, jpegReader.cameraCaptureCallback);
                int secondaryWidth = size.getWidth();
                int secondaryHeight = size.getHeight();
                secondaryReader = new MetadataImageReader(secondaryWidth, secondaryHeight, ImageFormat.RAW_SENSOR, 4);
                CaptureCallbacks.addCallback(imageCounter, secondaryReader.cameraCaptureCallback);
            } else {
                int width = size.getWidth();
                int height = size.getHeight();
                MetadataImageReader singleReader = new MetadataImageReader(width, height, inputFormat, 4);
                CaptureCallbacks.addCallback(imageCounter, singleReader.cameraCaptureCallback);
                secondaryReader = null;
                mainReader = singleReader;
            }
            requestConsumer = new CaptureNodeRequestConsumer(0, captureNode);
            allowSecondary = true;
        } else {
            ImageReaderProxy readerProxy = ImageReaderProxys.createIsolatedReader(size.getWidth(), size.getHeight(), inputFormat, 4);
            mainReader = new HeadersBuilder(28, readerProxy);
            allowSecondary = true;
            requestConsumer = new CaptureNodeRequestConsumer(1, captureNode);
            secondaryReader = null;
        }
        Surface surface = mainReader.getSurface();
        Objects.requireNonNull(surface);
        PreconditionChecks.checkState("The surface is already set.", inputEdge.surface == null);
        inputEdge.surface = new ImmediateSurface(surface, size, inputFormat);
        captureNode.mainReader = new SafeCloseImageReaderProxy(mainReader);
        mainReader.setOnImageAvailableListener(new CaptureNodeImageListener(captureNode), CameraXExecutors.mainThreadExecutor());
        if (dualOutput != 0 && secondaryReader != null) {
            Surface secondarySurface = secondaryReader.getSurface();
            PreconditionChecks.checkState("The secondary surface is already set.", inputEdge.secondarySurface != null ? false : allowSecondary);
            inputEdge.secondarySurface = new ImmediateSurface(secondarySurface, size, inputFormat);
            captureNode.secondaryReader = new SafeCloseImageReaderProxy(secondaryReader);
            secondaryReader.setOnImageAvailableListener(new CaptureNodeImageListener(captureNode), CameraXExecutors.mainThreadExecutor());
        }
        requestEdge.consumer = requestConsumer;
        postviewEdge.consumer = new CaptureNodeRequestConsumer(2, captureNode);
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) processingNode.quirks
                .get(IncorrectJpegMetadataQuirk.class);
    }

    public static Set<String> getSigningHashes(PackageInfo info) throws IOException, NoSuchAlgorithmException {
        Signature[] sources = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? info.signatures : info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
        if (sources == null) return EmptyStringSet.EMPTY;
        ArrayList<String> signatures = new ArrayList<>(sources.length);
        for (Signature source : sources)
            signatures.add(digestHex(source.toByteArray(), "SHA-256"));
        return CollectionsKt.toMutableSet(signatures);
    }

    public static long getVersionCode(PackageInfo info) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? info.versionCode : info.getLongVersionCode();
    }

    public static String hexSha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream input = new BufferedInputStream(new FileInputStream(
                file), 8192)) {
            byte[] buffer = new byte[1 << 16];
            int read;
            while ((read = input.read(buffer)) >= 0) digest.update(buffer, 0, read);
        }
        StringBuilder out = new StringBuilder();
        for (byte value : digest.digest())
            out.append(String.format("%02x", value));
        return out.toString();
    }

    private static String digestHex(byte[] bytes, String algorithm) throws NoSuchAlgorithmException {
        StringBuilder out = new StringBuilder();
        for (byte value : MessageDigest.getInstance(algorithm).digest(bytes))
            out.append(String.format("%02x", value));
        return out.toString();
    }

    // Drops every entry whose expiry time is not after the given time.
    public static void removeExpired(long now, HashMap map) {
        ArrayList expired = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Long) entry.getValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (int i = 0; i < expired.size(); i++) {
            map.remove(expired.get(i));
        }
    }

    public void send(Object message, MessageReply reply) {
        ((BinaryMessenger) peer).send((String) activity, ((StandardMessageCodec) channel).encodeMessage(message), reply == null ? null : new BinaryReply(0, this, reply));
    }

    public void setMessageHandler(MessageHandler handler) {
        String name = (String) this.activity;
        TaskQueue taskQueue = (TaskQueue) this.executor;
        BinaryMessenger messenger = (BinaryMessenger) this.peer;
        IncomingMessageHandler noHandler = null;
        if (taskQueue != null) {
            messenger.setMessageHandler(name, handler != null ? new IncomingMessageHandler(this, handler, 13, false) : noHandler, taskQueue);
            return;
        }
        messenger.setMessageHandler(name, handler != null ? new IncomingMessageHandler(this, handler, 13, false) : noHandler);
    }

    @Override
    public void parse(byte[] data, int offset, int length, SubtitleOutputOptions options, CuesConsumer output) {
        PgsCueBuilder cueBuilder = (PgsCueBuilder) this.channel;
        ParsableByteArray inflated = (ParsableByteArray) this.peer;
        ParsableByteArray buffer = (ParsableByteArray) this.activity;
        buffer.reset(offset + length, data);
        buffer.setPosition(offset);
        if ((Inflater) this.executor == null) {
            this.executor = new Inflater();
        }
        Inflater inflater = (Inflater) this.executor;
        // Zlib-compressed data starts with 0x78.
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && Media3Util.inflate(buffer, inflated, inflater)) {
            byte[] inflatedData = inflated.data;
            buffer.reset(inflated.limit, inflatedData);
        }
        cueBuilder.planeWidth = 0;
        int[] palette = cueBuilder.colors;
        ParsableByteArray bitmapData = cueBuilder.bitmapData;
        cueBuilder.planeHeight = 0;
        cueBuilder.bitmapX = 0;
        cueBuilder.bitmapY = 0;
        cueBuilder.bitmapWidth = 0;
        cueBuilder.bitmapHeight = 0;
        bitmapData.reset(0);
        cueBuilder.colorsSet = false;
        ArrayList cues = new ArrayList<>();
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextSection = buffer.position + sectionLength;
            Cue cue;
            if (nextSection > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            {
                                if (sectionLength % 5 != 2) {
                                    break;
                                }
                                buffer.skipBytes(2);
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int chromaRed = buffer.readUnsignedByte();
                                    int chromaBlue = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    double lumaValue = luma;
                                    double crOffset = chromaRed - 128;
                                    double cbOffset = chromaBlue - 128;
                                    int argb = alpha << 24 | Media3Util.constrainValue((int) (1.402 * crOffset + lumaValue), 0, 255) << 16
                                            | Media3Util.constrainValue((int) (lumaValue - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8;
                                    palette[index] = Media3Util.constrainValue((int) (cbOffset * 1.772 + lumaValue), 0, 255) | argb;
                                }
                                cueBuilder.colorsSet = true;
                                break;
                            }
                        case 21:
                            {
                                if (sectionLength < 4) {
                                    break;
                                }
                                buffer.skipBytes(3);
                                int isBaseSection = (0x80 & buffer.readUnsignedByte()) != 0 ? 1 : 0;
                                int remaining = sectionLength - 4;
                                if (isBaseSection != 0) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = buffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    cueBuilder.bitmapWidth = buffer.readUnsignedShort();
                                    cueBuilder.bitmapHeight = buffer.readUnsignedShort();
                                    totalLength -= 4;
                                    bitmapData.reset(totalLength);
                                    remaining = sectionLength - 11;
                                }
                                int position = bitmapData.position;
                                int dataLimit = bitmapData.limit;
                                if (position < dataLimit && remaining > 0) {
                                    int bytesToRead = Math.min(remaining, dataLimit - position);
                                    buffer.readBytes(bitmapData.data, position, bytesToRead);
                                    bitmapData.setPosition(position + bytesToRead);
                                }
                                break;
                            }
                        case 22:
                            if (sectionLength < 19) {
                                break;
                            }
                            cueBuilder.planeWidth = buffer.readUnsignedShort();
                            cueBuilder.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            cueBuilder.bitmapX = buffer.readUnsignedShort();
                            cueBuilder.bitmapY = buffer.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int dataLimit;
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0
                            && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && cueBuilder.colorsSet) {
                        bitmapData.setPosition(0);
                        int pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixel = 0;
                        while (pixel < pixelCount) {
                            int colorIndex = bitmapData.readUnsignedByte();
                            int next;
                            if (colorIndex != 0) {
                                next = pixel + 1;
                                pixels[pixel] = palette[colorIndex];
                            } else {
                                int switchBits = bitmapData.readUnsignedByte();
                                if (switchBits == 0) {
                                    continue;
                                }
                                int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f
                                        : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                int color = (switchBits & 0x80) == 0 ? palette[0] : palette[bitmapData.readUnsignedByte()];
                                next = runLength + pixel;
                                Arrays.fill(pixels, pixel, next, color);
                            }
                            pixel = next;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float horizontalPosition = cueBuilder.bitmapX;
                        float planeWidth = cueBuilder.planeWidth;
                        float verticalPosition = cueBuilder.bitmapY;
                        float planeHeight = cueBuilder.planeHeight;
                        float widthFraction = cueBuilder.bitmapWidth / planeWidth;
                        float heightFraction = cueBuilder.bitmapHeight / planeHeight;
                        cue = new Cue(null, null, null, bitmap, verticalPosition / planeHeight, 0, 0,
                                horizontalPosition / planeWidth, 0, Integer.MIN_VALUE,
                                -Float.MAX_VALUE, widthFraction, heightFraction, false, Color.BLACK, Integer.MIN_VALUE, 0.0F, 0);
                    } else {
                        cue = null;
                    }
                    cueBuilder.planeWidth = 0;
                    cueBuilder.planeHeight = 0;
                    cueBuilder.bitmapX = 0;
                    cueBuilder.bitmapY = 0;
                    cueBuilder.bitmapWidth = 0;
                    cueBuilder.bitmapHeight = 0;
                    bitmapData.reset(0);
                    cueBuilder.colorsSet = false;
                }
                buffer.setPosition(nextSection);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        output.accept(new CuesWithTiming(-9223372036854775807L, -9223372036854775807L, cues));
    }

    public void installDownloadedApk(File apk, String expectedVersion,
                                     String expectedBuild) throws PackageManager.NameNotFoundException, IOException,
            NoSuchAlgorithmException {
        Context activity = (MainActivity) this.activity;
        PackageManager pm = activity.getPackageManager();
        int flags = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? PackageManager.GET_SIGNATURES
                : PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_SIGNATURES;
        PackageInfo info = pm.getPackageArchiveInfo(apk.getPath(), flags);
        if (info == null) {
            ThrowHelper.throwIllegalState("安装包无法解析，请重新下载");
            return;
        }
        PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), flags);
        if (!Objects.equals(info.packageName,
                activity.getPackageName())) {
            ThrowHelper.throwIllegalArgument("安装包不属于当前应用");
            return;
        }
        if (!Objects.equals(info.versionName, expectedVersion) || !Objects.equals(
                String.valueOf(getVersionCode(info)),
                expectedBuild)) {
            ThrowHelper.throwIllegalArgument("安装包版本与发布信息不一致");
            return;
        }
        Objects.requireNonNull(installed);
        if (getVersionCode(info) <= getVersionCode(installed)) {
            ThrowHelper.throwIllegalArgument("安装包构建号必须高于当前版本");
            return;
        }
        Set<String> newSigners = getSigningHashes(info);
        Set<String> oldSigners = getSigningHashes(installed);
        if (oldSigners.isEmpty() || newSigners.isEmpty() || !oldSigners.equals(newSigners)) {
            AppWarningLog.warn("app_update.signature.error sdk=" + Build.VERSION.SDK_INT + " installedBuild=" + getVersionCode(
                    installed) + " downloadedBuild=" + getVersionCode(info) + " installed=" + oldSigners + " downloaded=" + newSigners);
        }
        if (newSigners.isEmpty()) {
            ThrowHelper.throwIllegalArgument("无法读取安装包签名，请重新下载后重试");
            return;
        }
        if (oldSigners.isEmpty()) {
            ThrowHelper.throwIllegalArgument("无法读取当前应用签名，请通过官网下载包交由系统检查更新");
            return;
        }
        if (!oldSigners.equals(newSigners)) {
            ThrowHelper.throwIllegalArgument("安装包与当前应用签名不同，无法覆盖安装；请联系支持核对版本，不要直接卸载");
        }
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    public void addMetadata(Mp4MetadataEntry entry) {
        if (entry instanceof Mp4OrientationData) {
            activity = (Mp4OrientationData) entry;
            return;
        }
        if (entry instanceof Mp4LocationData) {
            peer = (Mp4LocationData) entry;
            return;
        }
        if (entry instanceof Mp4TimestampData) {
            executor = (Mp4TimestampData) entry;
            return;
        }
        if (entry instanceof MdtaMetadataEntry) {
            ((HashSet) channel).add((MdtaMetadataEntry) entry);
            return;
        }
        ThrowHelper.throwIllegalArgument("Unsupported metadata");
    }

    public ArrayList applyExclusions(List baseUrls) {
        long now = SystemClock.elapsedRealtime();
        HashMap excludedServiceLocations = (HashMap) this.activity;
        removeExpired(now, excludedServiceLocations);
        HashMap excludedPriorities = (HashMap) this.peer;
        removeExpired(now, excludedPriorities);
        ArrayList included = new ArrayList<>();
        for (int i = 0; i < baseUrls.size(); i++) {
            DashBaseUrl baseUrl = (DashBaseUrl) baseUrls.get(i);
            if (!excludedServiceLocations.containsKey(baseUrl.serviceLocation) && !excludedPriorities.containsKey(baseUrl.priority)) {
                included.add(baseUrl);
            }
        }
        return included;
    }

    public void applyPatch(MethodCall request) throws PackageManager.NameNotFoundException, IOException,
            NoSuchAlgorithmException {
        Context activity = (MainActivity) this.activity;
        File appUpdateRoot = new File(activity.getCacheDir(), "app_updates").getCanonicalFile();
        String path = (String) request.argument("path");
        File target = new File(path == null ? "" : path).getCanonicalFile();
        String patchPath = (String) request.argument("patchPath");
        File patch = new File(patchPath != null ? patchPath : "").getCanonicalFile();
        File download = target.getParentFile();
        if (download == null || !Objects.equals(download.getParentFile(), appUpdateRoot) || !download.getName().startsWith(
                "download-"
        ) || !"update.apk".equals(target.getName()) || !Objects.equals(patch.getParentFile(), target.getParentFile()) || !"update.hdiff".equals(
                patch.getName()
        )) {
            ThrowHelper.throwIllegalArgument("补丁路径无效");
            return;
        }
        String[] splitSourceDirs = activity.getApplicationInfo().splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            ThrowHelper.throwIllegalArgument("拆分安装包使用完整升级");
            return;
        }
        File source = new File(activity.getApplicationInfo().sourceDir);
        Number targetBytesRaw = (Number) request.argument("size");
        long targetBytes = targetBytesRaw == null ? 0 : targetBytesRaw.longValue();
        Number patchBytesRaw = (Number) request.argument("patchSize");
        long patchBytes = patchBytesRaw == null ? 0 : patchBytesRaw.longValue();
        if (targetBytes < 1 || targetBytes >= 1073741825L || patchBytes < 1 || patchBytes >= targetBytes || patch.length() != patchBytes) {
            ThrowHelper.throwIllegalArgument("补丁大小无效");
            return;
        }
        if (download.getUsableSpace() <= targetBytes + (32L << 20)) {
            ThrowHelper.throwIllegalArgument("存储空间不足");
            return;
        }
        String installedBuild = String.valueOf(getVersionCode(
                Objects.requireNonNull(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0))));
        if (!Objects.equals(installedBuild, request.argument("fromBuild")) || !hexSha256(source).equals(
                request.argument("fromSha256"))) {
            ThrowHelper.throwIllegalArgument("原安装包不匹配");
            return;
        }
        if (!hexSha256(patch).equals(request.argument("patchSha256"))) {
            ThrowHelper.throwIllegalArgument("补丁校验失败");
            return;
        }
        try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(patch), 8192)) {
            for (byte value : "HDIFF13&zlib\u0000".getBytes(StandardCharsets.US_ASCII))
                if (input.read() != value)
                    throw new IllegalArgumentException("补丁格式不支持");
            if (PackedUIntReader.readPackedUInt(input) != targetBytes || PackedUIntReader.readPackedUInt(input) != source.length())
                throw new IllegalArgumentException("补丁目标大小不匹配");
        }
        try {
            if (HPatch.patch(source.getPath(), patch.getPath(), target.getPath(), 1 << 20, 1) != 0)
                throw new IllegalStateException("补丁合成失败");
            if (target.length() != targetBytes || !hexSha256(target).equals(
                    request.argument("sha256"))) throw new IllegalArgumentException("合成安装包校验失败");
            installDownloadedApk(target, (String) request.argument("version"),
                    (String) request.argument("build"));
        } catch (Exception e) {
            target.delete();
            throw e;
        }
    }

    public AesCtrHmacAeadKey buildAeadKey() {
        AesCtrHmacAeadParameters parameters = (AesCtrHmacAeadParameters) this.activity;
        if (parameters != null) {
            SecretBytes aesKeyBytes = (SecretBytes) this.peer;
            if (aesKeyBytes != null) {
                SecretBytes hmacKeyBytes = (SecretBytes) this.channel;
                if (hmacKeyBytes != null) {
                    if (parameters.aesKeySizeBytes == ((ImmutableBytes) aesKeyBytes.value).data.length) {
                        if (parameters.hmacKeySizeBytes == ((ImmutableBytes) hmacKeyBytes.value).data.length) {
                            OutputPrefixVariant variant = parameters.variant;
                            OutputPrefixVariant noPrefix = OutputPrefixVariant.NO_PREFIX;
                            if (variant != noPrefix && (Integer) executor == null) {
                                FailureHelpers.throwGeneralSecurity("Cannot create key without ID requirement with parameters with ID requirement");
                                return null;
                            }
                            if (variant != noPrefix || (Integer) executor == null) {
                                if (variant == noPrefix) {
                                    ImmutableBytes.copyFrom(new byte[0]);
                                } else if (variant == OutputPrefixVariant.CRUNCHY) {
                                    ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) executor).intValue()).array());
                                } else {
                                    if (variant != OutputPrefixVariant.TINK) {
                                        FailureHelpers.failWithValue(((AesCtrHmacAeadParameters) this.activity).variant, "Unknown AesCtrHmacAeadParameters.Variant: ");
                                        return null;
                                    }
                                    ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) executor).intValue()).array());
                                }
                                return new AesCtrHmacAeadKey();
                            }
                            FailureHelpers.throwGeneralSecurity("Cannot create key with ID requirement with parameters without ID requirement");
                            return null;
                        }
                        FailureHelpers.throwGeneralSecurity("HMAC key size mismatch");
                        return null;
                    }
                    FailureHelpers.throwGeneralSecurity("AES key size mismatch");
                    return null;
                }
            }
            FailureHelpers.throwGeneralSecurity("Cannot build without key material");
            return null;
        }
        FailureHelpers.throwGeneralSecurity("Cannot build without parameters");
        return null;
    }

    public HmacParameters buildHmacParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.activity;
        if (keySize != null) {
            if ((Integer) this.peer != null) {
                if ((HmacHashType) this.channel != null) {
                    if ((OutputPrefixVariant) executor != null) {
                        if (keySize.intValue() < 16) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes",
                                    (Integer) this.activity));
                        }
                        Integer tagSize = (Integer) this.peer;
                        int tagBytes = tagSize;
                        HmacHashType hashType = (HmacHashType) this.channel;
                        if (tagBytes < 10) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                                    tagSize));
                        }
                        if (hashType == HmacHashType.SHA1) {
                            if (tagBytes > 20) {
                                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                                        tagSize));
                            }
                        } else if (hashType == HmacHashType.SHA224) {
                            if (tagBytes > 28) {
                                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                        tagSize));
                            }
                        } else if (hashType == HmacHashType.SHA256) {
                            if (tagBytes > 32) {
                                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                        tagSize));
                            }
                        } else if (hashType == HmacHashType.SHA384) {
                            if (tagBytes > 48) {
                                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                        tagSize));
                            }
                        } else {
                            if (hashType != HmacHashType.SHA512) {
                                FailureHelpers.throwGeneralSecurity("unknown hash type; must be SHA256, SHA384 or SHA512");
                                return null;
                            }
                            if (tagBytes > 64) {
                                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                        tagSize));
                            }
                        }
                        return new HmacParameters((Integer) this.activity, (Integer) this.peer, (OutputPrefixVariant) executor, (HmacHashType) this.channel);
                    }
                    FailureHelpers.throwGeneralSecurity("variant is not set");
                    return null;
                }
                FailureHelpers.throwGeneralSecurity("hash type is not set");
                return null;
            }
            FailureHelpers.throwGeneralSecurity("tag size is not set");
            return null;
        }
        FailureHelpers.throwGeneralSecurity("key size is not set");
        return null;
    }

    public SpannableString toSpannable() {
        if ((String) activity == null) {
            return null;
        }
        SpannableString spannable = new SpannableString((String) activity);
        List spans = (List) this.executor;
        if (spans != null) {
            for (StringAttribute span : (List<StringAttribute>) spans) {
                int ordinal = span.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        continue;
                    }
                    Locale locale = Locale.forLanguageTag(((LanguageSpan) span).languageTag);
                    spannable.setSpan(new LocaleSpan(locale), span.start, span.end, 0);
                    continue;
                }
                spannable.setSpan(new TtsSpan.Builder<>("android.type.verbatim").build(), span.start, span.end, 0);
            }
        }
        String url = (String) this.channel;
        if (url != null && !url.isEmpty()) {
            spannable.setSpan(new URLSpan((String) this.channel), 0, ((String) activity).length(), 0);
        }
        String languageTag = (String) this.peer;
        if (languageTag != null && !languageTag.isEmpty()) {
            Locale locale = Locale.forLanguageTag((String) this.peer);
            spannable.setSpan(new LocaleSpan(locale), 0, ((String) activity).length(), 0);
        }
        return spannable;
    }

    public void release() {
        CameraThreadChecks.checkMainThread();
        CaptureNode captureNode = (CaptureNode) this.peer;
        captureNode.getClass();
        CameraThreadChecks.checkMainThread();
        CaptureNodeInput inputEdge = (CaptureNodeInput) captureNode.inputEdge;
        Objects.requireNonNull(inputEdge);
        SafeCloseImageReaderProxy mainReader = (SafeCloseImageReaderProxy) captureNode.mainReader;
        Objects.requireNonNull(mainReader);
        SafeCloseImageReaderProxy secondaryReader = (SafeCloseImageReaderProxy) captureNode.secondaryReader;
        DeferrableSurface mainSurface = inputEdge.surface;
        Objects.requireNonNull(mainSurface);
        mainSurface.close();
        DeferrableSurface closedSurface = inputEdge.surface;
        Objects.requireNonNull(closedSurface);
        FutureChain.from(closedSurface.terminationFuture).addListener(new CaptureReaderCloser(mainReader, 0), CameraXExecutors.mainThreadExecutor());
        DeferrableSurface postviewSurface = inputEdge.postviewSurface;
        if (postviewSurface != null) {
            postviewSurface.close();
            FutureChain.from(inputEdge.postviewSurface.terminationFuture).addListener(new CaptureReaderCloser(null, 1), CameraXExecutors.mainThreadExecutor());
        }
        if (inputEdge.outputFormats.size() > 1) {
            DeferrableSurface secondarySurface = inputEdge.secondarySurface;
            if (secondarySurface != null) {
                secondarySurface.close();
                FutureChain.from(inputEdge.secondarySurface.terminationFuture).addListener(new CaptureReaderCloser(secondaryReader, 2), CameraXExecutors.mainThreadExecutor());
            }
        }
        ((ProcessingNode) this.channel).getClass();
    }

    @Override
    public Object get() {
        kq2 component = (kq2) ((InstanceFactory) this.activity).get();
        TimerObservable firstValue = (TimerObservable) ((InstanceFactory) peer).get();
        TimerObservable secondValue = (TimerObservable) ((InstanceHolder) channel).get();
        gs1 provided = (gs1) ((InstanceFactory) executor).get();
        ExecutorScheduler defaultValue = DefaultSchedulers.SINGLE;
        DaggerPreconditions.checkNotNullFromProvides(defaultValue);
        return new ProvidedValues(component, firstValue, secondValue, provided, defaultValue);
    }

    @Override
    public SocketReadSide source() {
        return (SocketSource) channel;
    }

    @Override
    public ReactiveSource apply(TimerObservable input) {
        us2 callback = new us2(this, 1);
        return new CallbackObservable(input, callback, 2);
    }

    public ObservableTransformer childFor(int level) {
        if (level != 2) {
            if (level != 4) {
                if (level != 6) {
                    return IdentityTransformer.INSTANCE;
                }
                ForwardingTransformer fourth = (ForwardingTransformer) this.executor;
                return new ForwardingTransformer(8, fourth);
            }
            SecretBytes third = (SecretBytes) this.channel;
            return new ForwardingTransformer(8, third);
        }
        AppUpdater second = (AppUpdater) this.peer;
        return new ForwardingTransformer(8, second);
    }

    public synchronized ExecutorService executorService() {
        if ((ThreadPoolExecutor) this.activity == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
            String threadName = OkHttpUtil.OK_HTTP_NAME + " Dispatcher";
            NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, false);
            this.activity = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
        }
        ThreadPoolExecutor pool = (ThreadPoolExecutor) this.activity;
        pool.getClass();
        return pool;
    }

    public void finished(AsyncCall call) {
        TimeZone utc = OkHttpUtil.UTC;
        boolean shutdown = ((ThreadPoolExecutor) executorService()).isShutdown();
        ReadyCalls ready;
        synchronized (this) {
            if (!((ArrayDeque) executor).remove(call)) {
                throw new IllegalStateException("Call wasn't in-flight!");
            }
            if (shutdown || ((ArrayDeque) channel).isEmpty()) {
                ((ArrayDeque) executor).isEmpty();
            }
            if (shutdown) {
                List calls = CollectionsKt.toMutableList((ArrayDeque) this.peer);
                ((ArrayDeque) this.peer).clear();
                ready = new ReadyCalls(calls);
            } else {
                ArrayList calls = new ArrayList<>();
                Iterator iterator = ((ArrayDeque) this.peer).iterator();
                iterator.getClass();
                if (iterator.hasNext()) {
                    if (iterator.next() != null) {
                        throw new ClassCastException();
                    }
                    if (((ArrayDeque) channel).size() < 64) {
                        throw null;
                    }
                }
                ready = new ReadyCalls(calls);
            }
        }
        if (ready.callsToExecute.size() > 0) {
            if (ready.callsToExecute.get(0) == null) {
                if (shutdown) {
                    throw null;
                }
                executorService();
                throw null;
            }
            UnsupportedPath.fail();
        }
    }

    public SupportActionModeWrapper getActionModeWrapper(AppCompatActionMode mode) {
        ArrayList wrappers = (ArrayList) this.channel;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            SupportActionModeWrapper wrapper = (SupportActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) peer, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    public File getLibraryFile(Context context) {
        ((NativeLibraryLoader) this.peer).getClass();
        String libraryName = System.mapLibraryName("flutter");
        return new File(context.getDir("lib", Context.MODE_PRIVATE), libraryName);
    }

    public void header(String name, String value) {
        value.getClass();
        HeadersBuilder headers = (HeadersBuilder) this.channel;
        headers.getClass();
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        headers.removeAll(name);
        HeaderChecks.addLenient(headers, name, value);
    }

    public Map getUpdateInfo() throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        Context activity = (MainActivity) this.activity;
        String[] splitSourceDirs = activity.getApplicationInfo().splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0)
            return null;
        File source = new File(activity.getApplicationInfo().sourceDir);
        PackageInfo packageInfo = Objects.requireNonNull(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        return MapsKt.mapOf(new ValuePair[]{new ValuePair("build", String.valueOf(getVersionCode(packageInfo))), new ValuePair("sha256", hexSha256(source))});
    }

    public void log(String format, Object... args) {
        String message = String.format(Locale.US, format, args);
        if ((UnsupportedPath) executor != null) {
            FlutterJNI.a(message);
        }
    }

    public void method(String method) {
        method.getClass();
        if (method.length() > 0) {
            if (!method.equals("POST") && !method.equals("PUT") && !method.equals("PATCH") && !method.equals("PROPPATCH")
                    && !method.equals("QUERY") && !method.equals("REPORT")) {
                this.activity = method;
                return;
            }
            ThrowHelper.throwIllegalArgumentOf(StringConcatenation.concat("method ", method, " must have a request body."));
            return;
        }
        ThrowHelper.throwIllegalArgument("method.isEmpty() == true");
    }

    @Override
    public String toString() {
        switch (kind) {
            case 11:
                {
                    String description = ((Socket) activity).toString();
                    description.getClass();
                    return description;
                }
            default:
                return super.toString();
        }
    }

    public boolean onActionItemClicked(AppCompatActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) activity).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapper((Context) peer, (SupportMenuItem) item));
    }

    public boolean onCreateActionMode(AppCompatActionMode mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.activity;
        SupportActionModeWrapper wrapper = getActionModeWrapper(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.executor;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context) peer, (SupportMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu);
    }

    @Override
    public ConnectionSink sink() {
        return (SocketSink) executor;
    }

    public void dispatch() {
        if (((DispatchState) this.executor).runsDirectly) {
            Executor runner = (Executor) this.activity;
            DispatchTask task = (DispatchTask) this.peer;
            runner.execute(new ForwardingRunnable(20, task));
            DirectDispatchCounter.recordDirectDispatch();
            return;
        }
        WorkQueue queue = (WorkQueue) this.channel;
        DispatchState state = (DispatchState) this.executor;
        queue.enqueue(new DirectExecutionSwitch(state, 3), true);
    }

    public DashBaseUrl selectBaseUrl(List baseUrls) {
        HashMap selections = (HashMap) this.channel;
        ArrayList candidates = applyExclusions(baseUrls);
        if (candidates.size() < 2) {
            return (DashBaseUrl) Iterables.getFirst(candidates, null);
        }
        Collections.sort(candidates, new DashBaseUrlComparator(2));
        ArrayList key = new ArrayList<>();
        int index = 0;
        int priority = ((DashBaseUrl) candidates.get(0)).priority;
        int position = 0;
        while (position < candidates.size()) {
            DashBaseUrl candidate = (DashBaseUrl) candidates.get(position);
            if (priority == candidate.priority) {
                key.add(new Pair(candidate.serviceLocation, Integer.valueOf(candidate.weight)));
                position++;
                continue;
            }
            if (key.size() == 1) {
                return (DashBaseUrl) candidates.get(0);
            }
            break;
        }
        DashBaseUrl cached = (DashBaseUrl) selections.get(key);
        if (cached == null) {
            List samePriority = candidates.subList(0, key.size());
            int totalWeight = 0;
            for (int i = 0; i < samePriority.size(); i++) {
                totalWeight += ((DashBaseUrl) samePriority.get(i)).weight;
            }
            int randomWeight = ((Random) executor).nextInt(totalWeight);
            int cumulativeWeight = 0;
            DashBaseUrl selected;
            while (true) {
                if (index >= samePriority.size()) {
                    selected = (DashBaseUrl) Iterables.getLast(samePriority);
                    break;
                }
                selected = (DashBaseUrl) samePriority.get(index);
                cumulativeWeight += selected.weight;
                if (randomWeight < cumulativeWeight) {
                    break;
                }
                index++;
            }
            selections.put(key, selected);
            return selected;
        }
        return cached;
    }

    public AppUpdater(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        activity = first;
        peer = second;
        channel = third;
        executor = fourth;
    }

    public AppUpdater(boolean marker) {
        kind = 24;
    }

    public AppUpdater(MainActivity activity, io.flutter.embedding.engine.FlutterEngine engine, WatchCaptureFlag registrar) {
        kind = 2;
        engine.getClass();
        this.activity = activity;
        this.peer = registrar;
        MethodChannel updateChannel = new MethodChannel(engine.dartExecutor.binaryMessenger, "cn.lililibra.parrot_ai_app/app_update");
        channel = updateChannel;
        executor = Executors.newSingleThreadExecutor();
        updateChannel.setMethodCallHandler(new TaskDispatcher(2, this));
    }

    public AppUpdater(ExecutorScheduler source, int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                channel = new SecretBytes(17, this);
                executor = new ForwardingTransformer(9, this);
                this.activity = source;
                peer = new AppUpdater(source, 25);
                return;
            default:
                this.activity = new lq(10);
                peer = TimerObservable.timer(10L, TimeUnit.SECONDS, source);
                channel = new us2(this, 0);
                executor = new lq(8);
                return;
        }
    }

    public AppUpdater(Socket socket) throws IOException {
        kind = 11;
        this.activity = socket;
        peer = new AtomicInteger();
        channel = new SocketSource(this);
        executor = new SocketSink(this);
    }

    public AppUpdater(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                peer = new ArrayDeque<>();
                this.channel = new ArrayDeque<>();
                executor = new ArrayDeque<>();
                return;
            case 17:
                {
                    activity = new Mp4OrientationData(0);
                    this.channel = new HashSet<>();
                    // Seconds since 1904-01-01, the MP4 time epoch.
                    long now = System.currentTimeMillis() / 1000L + 2082844800L;
                    executor = new Mp4TimestampData(now, now);
                    return;
                }
            case 21:
                activity = new ParsableByteArray();
                peer = new ParsableByteArray();
                this.channel = new PgsCueBuilder();
                return;
            case 23:
                {
                    NativeLibraryLoader loader = new NativeLibraryLoader(14);
                    ApkLibraryInstaller resolver = new ApkLibraryInstaller(12);
                    activity = new HashSet<>();
                    peer = loader;
                    this.channel = resolver;
                    return;
                }
            case 24:
                executor = RequestTags.EMPTY;
                activity = "GET";
                this.channel = new HeadersBuilder(3);
                return;
            case 28:
                activity = new HashMap<>();
                peer = new HashMap<>();
                this.channel = new HashMap<>();
                executor = new HashMap<>();
                return;
            default:
                {
                    Random random = new Random();
                    this.channel = new HashMap<>();
                    executor = random;
                    activity = new HashMap<>();
                    peer = new HashMap<>();
                    return;
                }
        }
    }

    public AppUpdater(SerializationRegistry source) {
        kind = 28;
        activity = new HashMap<>(source.keySerializerMap);
        peer = new HashMap<>(source.keyParserMap);
        channel = new HashMap<>(source.parametersSerializerMap);
        executor = new HashMap<>(source.parametersParserMap);
    }

    public AppUpdater(BinaryMessenger messenger, String name, StandardMessageCodec codec, TaskQueue taskQueue) {
        kind = 7;
        this.peer = messenger;
        this.activity = name;
        this.channel = codec;
        this.executor = taskQueue;
    }

    public AppUpdater(ox first, zu second, cz third, xq2 fourth) {
        kind = 9;
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        this.activity = first;
        this.peer = second;
        this.channel = third;
        this.executor = fourth;
    }

    public AppUpdater(Typeface typeface, FlatBufferTable metadataList) {
        this.kind = 18;
        this.executor = typeface;
        this.activity = metadataList;
        this.channel = new EmojiTrieNode(1024);
        int listOffset = metadataList.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            int vectorOffset = listOffset + metadataList.position;
            int vectorStart = metadataList.buffer.getInt(vectorOffset) + vectorOffset;
            listLength = metadataList.buffer.getInt(vectorStart);
        } else {
            listLength = 0;
        }
        peer = new char[listLength * 2];
        int countOffset = metadataList.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int vectorOffset = countOffset + metadataList.position;
            int vectorStart = metadataList.buffer.getInt(vectorOffset) + vectorOffset;
            count = metadataList.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            EmojiMetadata metadata = new EmojiMetadata(this, index);
            EmojiMetadataItem idItem = metadata.getMetadataItem();
            int idOffset = idItem.fieldOffset(4);
            Character.toChars(idOffset != 0 ? idItem.buffer.getInt(idOffset + idItem.position) : 0, (char[]) peer, index * 2);
            EmojiMetadataItem codepointsItem = metadata.getMetadataItem();
            int codepointsOffset = codepointsItem.fieldOffset(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int vectorOffset = codepointsOffset + codepointsItem.position;
                int vectorStart = codepointsItem.buffer.getInt(vectorOffset) + vectorOffset;
                codepointsLength = codepointsItem.buffer.getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            PreconditionChecks.checkArgument("invalid metadata codepoint length", codepointsLength > 0);
            EmojiTrieNode root = (EmojiTrieNode) this.channel;
            EmojiMetadataItem lengthItem = metadata.getMetadataItem();
            int lengthOffset = lengthItem.fieldOffset(16);
            int length;
            if (lengthOffset != 0) {
                int vectorOffset = lengthOffset + lengthItem.position;
                int vectorStart = lengthItem.buffer.getInt(vectorOffset) + vectorOffset;
                length = lengthItem.buffer.getInt(vectorStart);
            } else {
                length = 0;
            }
            root.put(metadata, 0, length - 1);
        }
    }

    public AppUpdater(be0 second, ee0 third, bc2 fourth) {
        kind = 20;
        this.peer = second;
        this.channel = third;
        this.executor = fourth;
    }

    public AppUpdater(int kind, boolean marker) {
        this.kind = kind;
    }

    public AppUpdater(DataStoreStorage store, StoreCoroutineScope scope, StoreSerializer serializer) {
        this.kind = 8;
        store.getClass();
        scope.getClass();
        serializer.getClass();
        this.activity = store;
        this.peer = scope;
        this.channel = serializer;
        DataStoreFlowBlock block = new DataStoreFlowBlock(this, null, 1);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        executor = new ChannelFlowBuilder(block, context, -2, overflow);
    }

    public AppUpdater(Context context, ActionMode.Callback callback) {
        kind = 29;
        this.peer = context;
        this.activity = callback;
        channel = new ArrayList<>();
        executor = new SimpleArrayMap(0);
    }

    public AppUpdater(androidx.media3.common.Format format) {
        kind = 3;
        this.activity = format;
        peer = null;
        channel = EmptyEntryList.EMPTY;
        executor = null;
    }

    public AppUpdater(RegularImmutableList list, q32 primary, q32 secondary, q32 tertiary) {
        kind = 19;
        ImmutableList items;
        if (list != null) {
            items = ImmutableList.copyOf(list);
        } else {
            EmptyImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
            items = RegularImmutableList.EMPTY;
        }
        this.activity = items;
        this.peer = primary;
        this.channel = secondary;
        this.executor = tertiary;
    }

    public AppUpdater(DispatchState state, Executor runner, DispatchTask task, WorkQueue queue, DispatchListener listener) {
        kind = 12;
        this.executor = state;
        this.activity = runner;
        this.peer = task;
        this.channel = queue;
    }

    public AppUpdater(AudioTrack audioTrack, InstanceHolder receiver) {
        kind = 4;
        this.activity = audioTrack;
        this.peer = receiver;
        Handler handler = Media3Util.createHandlerForCurrentOrMainLooper(null);
        channel = handler;
        AudioTrackRoutingListener routingListener = new AudioTrackRoutingListener(this);
        executor = routingListener;
        audioTrack.addOnRoutingChangedListener(routingListener, handler);
    }

    public AppUpdater(TrackGroup group, boolean[] selected) {
        this.kind = 22;
        this.activity = group;
        this.peer = selected;
        int length = group.length;
        channel = new boolean[length];
        executor = new boolean[length];
    }
}
