/*
 * Splits an H.264 Annex B byte stream into NAL units, sends the track format once both an SPS and
 * a PPS are complete, and cuts the bytes into samples with times and keyframe flags. createTracks
 * must run before consume, because consume needs the track output and the SampleReader that
 * createTracks makes. onPacketStart sets the time given to the NAL units that follow. consume
 * passes every byte to the output and scans for start codes, and consumeNalBytes feeds the bytes
 * between them to the SPS, PPS and SEI buffers and to the slice-header parser. onFlush emits the
 * last pending sample, and seek resets the byte count, the timing and the partial NAL unit state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Extracts individual samples from an elementary H.264 stream.
 */
public final class H264Reader implements PesStreamReader {

    /**
     * Start-code match state that findNalUnit keeps across consume calls, so a start code split
     * between two buffers is still found; seek clears it.
     */
    public final boolean[] prefixFlags;
    public final NalUnitBuffer sps;
    public final NalUnitBuffer pps;
    public final NalUnitBuffer sei;
    public final boolean ignoreRecovery;
    public final boolean allowNonIdr;
    /**
     * Receives the SEI messages through its outputs, and its tracks are created alongside this
     * one.
     */
    public final SeiConsumer tsSection;
    /**
     * Reused view over the SEI buffer's bytes once they have been unescaped.
     */
    public final PacketBuffer seiScratch;
    public SampleOutput trackOutput;

    // Per sequence/GOP/frame state.
    public long sampleTimeUs;
    /**
     * Bytes passed to consume since the last seek; sample and NAL positions are absolute offsets
     * in this count.
     */
    public long totalBytes;
    /**
     * Set from flag bit 2 in onPacketStart and cleared once the sample reader marks a keyframe; it
     * is copied into each new NAL unit's randomAccessIndicator.
     */
    public boolean hasIdrFrame;
    public SampleReader sampleReader;
    public String trackId;
    /**
     * Becomes true once the format has been sent; after that, SPS and PPS bytes are only collected
     * while the sample reader detects access units.
     */
    public boolean hasOutputFormat;

    public H264Reader(SeiConsumer tsSection, boolean allowNonIdr, boolean ignoreRecovery) {
        this.tsSection = tsSection;
        this.allowNonIdr = allowNonIdr;
        this.ignoreRecovery = ignoreRecovery;
        this.prefixFlags = new boolean[3];
        // The buffers are built for NAL types 7, 8 and 6, which are the SPS, PPS and SEI unit
        // types.
        this.sps = new NalUnitBuffer(7);
        this.pps = new NalUnitBuffer(8);
        this.sei = new NalUnitBuffer(6);
        // -9223372036854775807L marks an unknown time; the paths that emit samples skip a pending
        // sample whose time equals it.
        this.sampleTimeUs = -9223372036854775807L;
        this.seiScratch = new PacketBuffer();
    }

    @Override
    public final void consume(PacketBuffer data) {
        // Fails unless createTracks has already run.
        ErrorUtils.checkStateNotNull(this.trackOutput);
        int pos = DeviceInfo.sdkInt;

        int position = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;
        // All bytes go to the output before the scan, so a sample is later described only by its
        // size and by how many already-written bytes follow it.
        this.totalBytes += (long) data.bytesLeft();
        this.trackOutput.sampleData(data.bytesLeft(), data);
        while (true) {
            // Returns limit when the buffer holds no further start code; the tail is then fed as
            // part of the current NAL unit after the loop.
            int nalUnitOffset = CursorColumns.findNalUnit(dataArray, position, limit, this.prefixFlags);
            if (nalUnitOffset == limit) {
                break;
            }
            // We've seen the start of a NAL unit of the following type.
            int nalUnitType = dataArray[nalUnitOffset + 3] & 0x1F;
            // This is the number of bytes from the current offset to the start of the next NAL
            // unit. It may be negative if the NAL unit started in the previous data passed to the
            // reader.
            int lengthToNalUnit = nalUnitOffset - position;
            if (lengthToNalUnit > 0) {
                this.consumeNalBytes(dataArray, position, nalUnitOffset);
            }
            int bytesWrittenPastPosition = limit - nalUnitOffset;
            // Absolute offset of the start code: with totalBytes 1000, limit 200 and a start code
            // at 150, 50 bytes lie past it and the NAL unit begins at 950.
            long absolutePosition = this.totalBytes - (long) bytesWrittenPastPosition;
            // When the start code began in the previous buffer, that many of its bytes were
            // already appended to the NAL buffers, so end() is told to drop them.
            int bufferOffset = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;
            long sampleTimeUs = this.sampleTimeUs;
            // SPS and PPS are ended under the same condition under which consumeNalBytes appended
            // bytes to them.
            if (!this.hasOutputFormat || this.sampleReader.detectAccessUnits) {
                this.sps.end(bufferOffset);
                this.pps.end(bufferOffset);
                if (!this.hasOutputFormat) {
                    // The format is sent only when both parameter sets are complete; until then
                    // both buffers keep collecting.
                    if (this.sps.completed && this.pps.completed) {
                        ArrayList<byte[]> csd = new ArrayList<>();
                        // Copies trimmed to each NAL length become the initialization data, SPS
                        // first and PPS second.
                        csd.add(Arrays.copyOf((byte[]) this.sps.data, this.sps.length));
                        csd.add(Arrays.copyOf((byte[]) this.pps.data, this.pps.length));
                        // Set the frame format.
                        SpsData spsData = CursorColumns.parseSps((byte[]) this.sps.data, 3, this.sps.length);
                        // The PPS bit reader starts one byte later than the SPS parse offset; it
                        // reads two unsigned Exp-Golomb values, skips one bit, and passes those
                        // two values and the next bit to PpsData.
                        NalBitReader readerData = new NalBitReader((byte[]) this.pps.data, 4, this.pps.length);
                        int ppsId = readerData.readUnsignedExpGolomb();
                        int idrPicFlag = readerData.readUnsignedExpGolomb();
                        readerData.skipBit();
                        boolean entropyCodingMode = readerData.readBit();
                        PpsData ppsData = new PpsData(ppsId, idrPicFlag, entropyCodingMode);
                        // Each of profile, constraint flags and level becomes two hex digits; for
                        // example 100, 0 and 40 give "avc1.640028".
                        String codecs = String.format("avc1.%02X%02X%02X", spsData.profileIdc,
                                spsData.constraintFlags, spsData.levelIdc);
                        SampleOutput trackOutput = this.trackOutput;
                        MediaFormatBuilder builder = new MediaFormatBuilder();
                        builder.id = this.trackId;
                        builder.sampleMimeType = MimeTypeUtils.normalize("video/avc");
                        builder.codecs = codecs;
                        int width = spsData.width;
                        builder.width = width;
                        int height = spsData.height;
                        builder.height = height;
                        // The SPS data holds bit depths minus 8, so 8 is added back for luma and
                        // chroma.
                        VideoColorInfo colorInfo = new VideoColorInfo(spsData.colorSpace, spsData.colorRange, spsData.colorTransfer, spsData.bitDepthLumaMinus8 + 8, spsData.bitDepthChromaMinus8 + 8, null);
                        builder.colorInfo = colorInfo;
                        builder.pixelRatio = spsData.pixelRatio;
                        builder.initializationData = csd;
                        builder.maxReorderFrames = spsData.maxReorderFrames;
                        MediaFormat2 mediaFormat = new MediaFormat2(builder);
                        trackOutput.format(mediaFormat);
                        this.hasOutputFormat = true;
                        // The parameter sets are registered under their ids so slice headers can
                        // look them up, and both buffers are reset for the next occurrence.
                        this.sampleReader.spsList.append(spsData.spsId, spsData);
                        this.sampleReader.ppsList.append(ppsId, ppsData);
                        this.sps.reset();
                        this.pps.reset();
                    }
                } else if (this.sps.completed) {
                    // The stream format is already known. Replace the SPS.
                    SpsData spsData = CursorColumns.parseSps((byte[]) this.sps.data, 3, this.sps.length);
                    this.sampleReader.spsList.append(spsData.spsId, spsData);
                    this.sps.reset();
                } else if (this.pps.completed) {
                    // The stream format is already known. Replace the PPS.
                    NalBitReader readerData = new NalBitReader((byte[]) this.pps.data, 4, this.pps.length);
                    int ppsId = readerData.readUnsignedExpGolomb();
                    int idrPicFlag = readerData.readUnsignedExpGolomb();
                    readerData.skipBit();
                    boolean entropyCodingMode = readerData.readBit();
                    PpsData ppsData = new PpsData(ppsId, idrPicFlag, entropyCodingMode);
                    this.sampleReader.ppsList.append(ppsId, ppsData);
                    this.pps.reset();
                }
            }
            // Pass SEI messages on to the SEI consumer.
            if (this.sei.end(bufferOffset)) {
                // unescape works on the SEI bytes in place and returns the length that the scratch
                // view then covers; reading starts at position 4.
                int unescapedLength = CursorColumns.unescape(this.sei.length, (byte[]) this.sei.data);
                this.seiScratch.reset(unescapedLength, (byte[]) this.sei.data);
                this.seiScratch.setPosition(4);
                ColorUtils2.consumeSei(sampleTimeUs, this.seiScratch, (SampleOutput[]) tsSection.outputs);
            }
            SampleReader reader = this.sampleReader;
            // Samples are emitted only after the format has been sent.
            boolean treatIFrameAsKeyframe = this.hasOutputFormat;
            // An access unit ends at an access unit delimiter or at the first slice of a new picture.
            boolean endOfAccessUnit = reader.nalUnitType == 9;
            // At this point the reader's type and slice headers still describe the NAL unit that
            // just ended, since they are updated for the new unit further down; a complete current
            // header with no complete previous one always starts a new access unit.
            if (!endOfAccessUnit && reader.detectAccessUnits && reader.sliceHeader.isComplete) {
                SliceHeader current = reader.sliceHeader;
                SliceHeader previous = reader.previousSliceHeader;
                if (!previous.isComplete) {
                    endOfAccessUnit = true;
                } else {
                    SpsData currentSps = current.sps;
                    ErrorUtils.checkStateNotNull(currentSps);
                    SpsData previousSps = previous.sps;
                    ErrorUtils.checkStateNotNull(previousSps);
                    // Any difference in frame number, PPS id, field flags, reference status (zero
                    // versus non-zero), the picture order count fields of the POC type in use, IDR
                    // status or IDR id makes the ended slice the first slice of a new picture.
                    endOfAccessUnit = !(current.frameNum == previous.frameNum
                            && current.picParameterSetId == previous.picParameterSetId
                            && current.fieldPic == previous.fieldPic
                            && (!current.bottomFieldFlagPresent || !previous.bottomFieldFlagPresent
                                    || current.bottomField == previous.bottomField)
                            && (current.nalRefIdc == previous.nalRefIdc
                                    || current.nalRefIdc != 0 && previous.nalRefIdc != 0)
                            && (currentSps.picOrderCountType != 0 || previousSps.picOrderCountType != 0
                                    || current.picOrderCntLsb == previous.picOrderCntLsb
                                    && current.deltaPicOrderCntBottom == previous.deltaPicOrderCntBottom)
                            && (currentSps.picOrderCountType != 1 || previousSps.picOrderCountType != 1
                                    || current.deltaPicOrderCnt0 == previous.deltaPicOrderCnt0
                                    && current.deltaPicOrderCnt1 == previous.deltaPicOrderCnt1)
                            && current.idrPic == previous.idrPic
                            && (!current.idrPic || current.idrPicId == previous.idrPicId));
                }
            }
            if (endOfAccessUnit) {
                if (treatIFrameAsKeyframe && reader.readingSample) {
                    // Add the sample with its size up to the start of the NAL unit, and find out
                    // whether it's a keyframe.
                    long sampleSize = absolutePosition - reader.nalUnitStartPosition;
                    // start counts the bytes already written after the sample: with the sample at
                    // 400, the ended unit at 700, the new start code at 950 and 50 bytes after it,
                    // 250 + 50 = 300.
                    int start = bytesWrittenPastPosition + (int) sampleSize;
                    long pendingSampleTimeUs = reader.sampleTimeUs;
                    if (pendingSampleTimeUs != -9223372036854775807L) {
                        boolean isKeyFrame = reader.sampleIsKeyframe;
                        // The size runs from the sample start to the start of the ended NAL unit,
                        // so that unit opens the next sample; in the example above it is 300.
                        long pendingSampleTimeDiff = reader.nalUnitStartPosition - reader.samplePosition;
                        reader.output.sampleMetadata(pendingSampleTimeUs, isKeyFrame ? 1 : 0,
                                (int) pendingSampleTimeDiff, start, null);
                    }
                }
                // Start a new sample at this NAL unit.
                reader.samplePosition = reader.nalUnitStartPosition;
                reader.sampleTimeUs = reader.nalUnitTimeUs;
                reader.sampleIsKeyframe = false;
                reader.readingSample = true;
            }
            // Runs at every NAL boundary; a keyframe clears hasIdrFrame, which uses up the
            // random-access flag set by onPacketStart.
            reader.updateKeyframe();
            if (reader.sampleIsKeyframe) {
                this.hasIdrFrame = false;
            }
            sampleTimeUs = this.sampleTimeUs;
            // Each buffer is given the new unit's type under the same condition used for ending
            // them; the SEI buffer always gets it.
            if (!this.hasOutputFormat || this.sampleReader.detectAccessUnits) {
                this.sps.start(nalUnitType);
                this.pps.start(nalUnitType);
            }
            this.sei.start(nalUnitType);
            reader = this.sampleReader;
            boolean hasIdrFrame = this.hasIdrFrame;
            reader.nalUnitType = nalUnitType;
            reader.nalUnitTimeUs = sampleTimeUs;
            reader.nalUnitStartPosition = absolutePosition;
            reader.randomAccessIndicator = hasIdrFrame;
            // Slice types 1, 2 and 5 (only type 1 when just non-IDR keyframes are allowed) start
            // header parsing: the two header objects swap, so the old current becomes previous
            // without a new allocation, and the reused one is cleared.
            if ((reader.allowNonIdrKeyframes && nalUnitType == 1) || (reader.detectAccessUnits
                    && (nalUnitType == 5 || nalUnitType == 1 || nalUnitType == 2))) {
                SliceHeader nalUnitData = reader.previousSliceHeader;
                reader.previousSliceHeader = reader.sliceHeader;
                reader.sliceHeader = nalUnitData;
                // Clear the new current.
                reader.sliceHeader.hasSliceType = false;
                reader.sliceHeader.isComplete = false;
                reader.bufferLength = 0;
                reader.isFilling = true;
            }
            // Scanning resumes after the three start-code bytes, so the NAL header byte falls in
            // the next appended range.
            position = nalUnitOffset + 3;
        }
        // The bytes after the last start code belong to the unfinished NAL unit and are appended
        // now.
        this.consumeNalBytes(dataArray, position, limit);
    }

    /**
     * Called for each (partial) NAL unit. It's contents may be empty.
     *
     * @param data The data item.
     * @param offset start offset of the NAl compatible data.
     * @param length the end offset (exclusive) of the data to consume.
     */
    public final void consumeNalBytes(byte[] data, int offset, int length) {
        // Same condition as in consume, so parameter-set bytes are gathered only when they will
        // also be ended.
        if (!this.hasOutputFormat || this.sampleReader.detectAccessUnits) {
            this.sps.append(data, offset, length);
            this.pps.append(data, offset, length);
        }
        this.sei.append(data, offset, length);
        SampleReader reader = this.sampleReader;
        if (reader.isFilling) {
            int nalUnitLength = length - offset;
            if (reader.buffer.length < reader.bufferLength + nalUnitLength) {
                // Grows to twice the needed size; for example a 128-byte buffer with 120 bytes
                // used and 20 new bytes becomes 280 bytes.
                reader.buffer = Arrays.copyOf(reader.buffer, (reader.bufferLength + nalUnitLength) * 2);
            }
            System.arraycopy(data, offset, reader.buffer, reader.bufferLength, nalUnitLength);
            reader.bufferLength += nalUnitLength;
            // The bit reader is reset to offset 0 on each call, so the header is parsed again from
            // its first byte over everything gathered so far.
            NalBitReader nalData = reader.bitReader;
            nalData.data = reader.buffer;
            nalData.byteOffset = 0;
            nalData.byteLimit = reader.bufferLength;
            nalData.bitOffset = 0;
            nalData.validateOffset();
            // The first byte is the NAL header: one skipped bit, two bits of nal_ref_idc, then
            // five skipped type bits.
            if (nalData.canReadBits(8)) {
                nalData.skipBit();
                int nalRefIdc = nalData.readBits(2);
                nalData.skipBits(5);
                if (nalData.canReadExpGolomb()) {
                    // The first value is read and discarded; the second is the slice type.
                    nalData.readUnsignedExpGolomb();
                    if (nalData.canReadExpGolomb()) {
                        int sliceType = nalData.readUnsignedExpGolomb();
                        // Without access unit detection only the slice type is needed, so filling
                        // stops here.
                        if (!reader.detectAccessUnits) {
                            reader.isFilling = false;
                            SliceHeader nalUnitData = reader.sliceHeader;
                            nalUnitData.sliceType = sliceType;
                            nalUnitData.hasSliceType = true;
                        } else {
                            if (nalData.canReadExpGolomb()) {
                                int picParameterSetId = nalData.readUnsignedExpGolomb();
                                int index = reader.ppsList.indexOfKey(picParameterSetId);
                                // A PPS id not registered yet stops filling, and the header stays
                                // incomplete.
                                if (index < 0) {
                                    reader.isFilling = false;
                                } else {
                                    PpsData ppsData = (PpsData) reader.ppsList.get(picParameterSetId);
                                    SpsData spsData =
                                            (SpsData) reader.spsList.get(ppsData.spsId);
                                    if (spsData.separateColorPlane) {
                                        if (!nalData.canReadBits(2)) {
                                            // Each early return leaves isFilling set, so the parse
                                            // is retried from the start when more bytes arrive.
                                            return;
                                        } else {
                                            nalData.skipBits(2);
                                        }
                                    }
                                    int frameNumLength = spsData.frameNumLength;
                                    // frame_num uses the bit width stored in the SPS data.
                                    if (nalData.canReadBits(frameNumLength)) {
                                        boolean bottomFieldFlagPresent;
                                        boolean deltaPicOrderCntBottom;
                                        int frameNum = nalData.readBits(frameNumLength);
                                        boolean fieldPic = false;
                                        // The field flags are present only when frameMbsOnly is
                                        // false; otherwise both stay false.
                                        if (!spsData.frameMbsOnly) {
                                            if (!nalData.canReadBits(1)) {
                                                return;
                                            }
                                            fieldPic = nalData.readBit();
                                            if (fieldPic) {
                                                if (!nalData.canReadBits(1)) {
                                                    return;
                                                }
                                                bottomFieldFlagPresent = true;
                                                deltaPicOrderCntBottom = nalData.readBit();
                                            } else {
                                                bottomFieldFlagPresent = false;
                                                deltaPicOrderCntBottom = false;
                                            }
                                        } else {
                                            bottomFieldFlagPresent = false;
                                            deltaPicOrderCntBottom = false;
                                        }
                                        // Type 5 slices carry an extra IDR id, read next.
                                        boolean idrPicFlag = reader.nalUnitType == 5;
                                        int idrPicId = 0;
                                        if (idrPicFlag) {
                                            if (!nalData.canReadExpGolomb()) {
                                                return;
                                            }
                                            idrPicId = nalData.readUnsignedExpGolomb();
                                        }
                                        int picOrderCntMsb = 0;
                                        int picOrderCntLsb = 0;
                                        int deltaPicOrderCnt = 0;
                                        int deltaPicOrderCntBottomPresent = 0;
                                        boolean deltaPicOrderCntBi = ppsData.bottomFieldPicOrderPresent;
                                        int picOrderCountType = spsData.picOrderCountType;
                                        // For POC type 0 a value of picOrderCntLsbLength bits is
                                        // read, then a signed value when the PPS flag is set and
                                        // this is not a field picture; type 1 reads up to two
                                        // signed values unless deltaPicOrderAlwaysZero is set;
                                        // other types read nothing.
                                        if (picOrderCountType == 0) {
                                            int picOrderCntLsbLength = spsData.picOrderCntLsbLength;
                                            if (!nalData.canReadBits(picOrderCntLsbLength)) {
                                                return;
                                            }
                                            picOrderCntMsb = nalData.readBits(picOrderCntLsbLength);
                                            if (deltaPicOrderCntBi && !fieldPic) {
                                                if (!nalData.canReadExpGolomb()) {
                                                    return;
                                                }
                                                picOrderCntLsb = nalData.readSignedExpGolomb();
                                            }
                                        } else if (picOrderCountType == 1 && !spsData.deltaPicOrderAlwaysZero) {
                                            if (!nalData.canReadExpGolomb()) {
                                                return;
                                            }
                                            deltaPicOrderCnt = nalData.readSignedExpGolomb();
                                            if (deltaPicOrderCntBi && !fieldPic) {
                                                if (!nalData.canReadExpGolomb()) {
                                                    return;
                                                }
                                                deltaPicOrderCntBottomPresent = nalData.readSignedExpGolomb();
                                            }
                                        }
                                        // Every field is written together and marked complete only
                                        // after all the needed bits were read.
                                        SliceHeader nalUnitData = reader.sliceHeader;
                                        nalUnitData.sps = spsData;
                                        nalUnitData.nalRefIdc = nalRefIdc;
                                        nalUnitData.sliceType = sliceType;
                                        nalUnitData.frameNum = frameNum;
                                        nalUnitData.picParameterSetId = picParameterSetId;
                                        nalUnitData.fieldPic = fieldPic;
                                        nalUnitData.bottomFieldFlagPresent = bottomFieldFlagPresent;
                                        nalUnitData.bottomField = deltaPicOrderCntBottom;
                                        nalUnitData.idrPic = idrPicFlag;
                                        nalUnitData.idrPicId = idrPicId;
                                        nalUnitData.picOrderCntLsb = picOrderCntMsb;
                                        nalUnitData.deltaPicOrderCntBottom = picOrderCntLsb;
                                        nalUnitData.deltaPicOrderCnt0 = deltaPicOrderCnt;
                                        nalUnitData.deltaPicOrderCnt1 = deltaPicOrderCntBottomPresent;
                                        nalUnitData.isComplete = true;
                                        nalUnitData.hasSliceType = true;
                                        reader.isFilling = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void seek() {
        // Positions restart at zero, and the prefix flags are cleared so that a start code half
        // seen before the seek cannot match bytes after it.
        this.totalBytes = 0;
        this.hasIdrFrame = false;
        this.sampleTimeUs = -9223372036854775807L;
        CursorColumns.clearPrefixFlags(this.prefixFlags);
        this.sps.reset();
        this.pps.reset();
        this.sei.reset();
        SampleReader reader = this.sampleReader;
        // sampleReader is null until createTracks runs; clearing readingSample drops the pending
        // sample.
        if (reader != null) {
            reader.isFilling = false;
            reader.readingSample = false;
            SliceHeader readerData = reader.sliceHeader;
            readerData.hasSliceType = false;
            readerData.isComplete = false;
        }
    }

    @Override
    public final void createTracks(OutputSink extractorOutput, TrackIdAllocator idGenerator) {
        // The id is generated before the format id is read; the track is requested with type 2,
        // and afterwards the SEI consumer creates its own tracks with the same allocator.
        idGenerator.generateNewId();
        idGenerator.checkGenerated();
        this.trackId = idGenerator.formatId;
        idGenerator.checkGenerated();
        SampleOutput trackOutput = extractorOutput.track(idGenerator.trackId, 2);
        this.trackOutput = trackOutput;
        this.sampleReader = new SampleReader(trackOutput, this.allowNonIdr,
                this.ignoreRecovery);
        this.tsSection.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public final void onFlush(boolean flush) {
        ErrorUtils.checkStateNotNull(this.trackOutput);
        int pos = DeviceInfo.sdkInt;
        // On flush the pending sample ends at totalBytes with no written bytes after it, hence
        // offset 0.
        if (flush) {
            SampleReader fields = this.sampleReader;
            long position = this.totalBytes;
            fields.updateKeyframe();
            fields.nalUnitStartPosition = position;
            long pendingSampleTimeUs = fields.sampleTimeUs;
            if (pendingSampleTimeUs != -9223372036854775807L) {
                boolean isKeyFrame = fields.sampleIsKeyframe;
                long pendingSampleTimeDiff = fields.nalUnitStartPosition - fields.samplePosition;
                fields.output.sampleMetadata(pendingSampleTimeUs, isKeyFrame ? 1 : 0, (int) pendingSampleTimeDiff,
                        0, null);
            }
            // Cleared so the same sample is not emitted again by a later access unit boundary.
            fields.readingSample = false;
        }
    }

    @Override
    public final void onPacketStart(long timeUs, int flags) {
        // Applies to NAL units that start after this call; flag bit 2 is ORed in and stays set
        // until a keyframe clears it.
        this.sampleTimeUs = timeUs;
        this.hasIdrFrame |= (flags & 2) != 0;
    }
}
