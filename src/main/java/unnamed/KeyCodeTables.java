/*
 * Holds static lookup tables built once when the class initializes. usageByKeyCode maps each
 * listed key code to a long value, and several values go to two key codes, so the mapping cannot
 * be inverted entry for entry. keyGroups sorts pairs of numbers under three int values (4096, 1
 * and 2), and the first number of each pair also appears as a value in usageByKeyCode.
 * keyCodeByUsage is created last, once the other map is complete.
 */
package unnamed;

public abstract class KeyCodeTables {
    public static final LongMap keyCodeByUsage;
    /**
     * Initialized in its declaration, which runs before the static block because static
     * initializers run in source order; moving this declaration below the block would make the put
     * calls illegal forward references.
     */
    public static final LongMap usageByKeyCode = new LongMap(0);

    /**
     * Each KeyPair's first number is a value found in usageByKeyCode: 458976 is 0x000700E0, which
     * key code 29 maps to. The second numbers run consecutively from 8589934848 (0x200000100) to
     * 8589934853, two per group.
     */
    public static final KeyGroup[] keyGroups = new KeyGroup[]{
            new KeyGroup(4096, new KeyPair[]{new KeyPair(458976L, 8589934848L), new KeyPair(458980L, 8589934849L)}), // Control
            new KeyGroup(1, new KeyPair[]{new KeyPair(458977L, 8589934850L), new KeyPair(458981L, 8589934851L)}), // Shift
            new KeyGroup(2, new KeyPair[]{new KeyPair(458978L, 8589934852L), new KeyPair(458982L, 8589934853L)}), // Alt
    };

    static {
        // Entries are put one per key code, and no key code appears twice in this block, though
        // values may repeat. The first two values, 18 and 20, have a zero upper half, unlike every
        // later value.
        usageByKeyCode.put(464L, 18L);
        usageByKeyCode.put(205L, 20L);
        // Values share their upper 16 bits in runs, 0x0001, then 0x0005, 0x0007 and 0x000C, while
        // the lower 16 bits vary within a run.
        usageByKeyCode.put(142L, 0x00010082L);
        usageByKeyCode.put(143L, 0x00010083L);
        // Key codes k and k + 32 share a value for k from 256 to 271, e.g. 256 and 288 both give
        // 0x0005FF01 and 271 and 303 both give 0x0005FF10, so a reverse lookup cannot tell the two
        // apart.
        usageByKeyCode.put(256L, 0x0005FF01L);
        usageByKeyCode.put(288L, 0x0005FF01L);
        usageByKeyCode.put(257L, 0x0005FF02L);
        usageByKeyCode.put(289L, 0x0005FF02L);
        usageByKeyCode.put(258L, 0x0005FF03L);
        usageByKeyCode.put(290L, 0x0005FF03L);
        usageByKeyCode.put(259L, 0x0005FF04L);
        usageByKeyCode.put(291L, 0x0005FF04L);
        usageByKeyCode.put(260L, 0x0005FF05L);
        usageByKeyCode.put(292L, 0x0005FF05L);
        usageByKeyCode.put(261L, 0x0005FF06L);
        usageByKeyCode.put(293L, 0x0005FF06L);
        usageByKeyCode.put(262L, 0x0005FF07L);
        usageByKeyCode.put(294L, 0x0005FF07L);
        usageByKeyCode.put(263L, 0x0005FF08L);
        usageByKeyCode.put(295L, 0x0005FF08L);
        usageByKeyCode.put(264L, 0x0005FF09L);
        usageByKeyCode.put(296L, 0x0005FF09L);
        usageByKeyCode.put(265L, 0x0005FF0AL);
        usageByKeyCode.put(297L, 0x0005FF0AL);
        usageByKeyCode.put(266L, 0x0005FF0BL);
        usageByKeyCode.put(298L, 0x0005FF0BL);
        usageByKeyCode.put(267L, 0x0005FF0CL);
        usageByKeyCode.put(299L, 0x0005FF0CL);
        usageByKeyCode.put(268L, 0x0005FF0DL);
        usageByKeyCode.put(300L, 0x0005FF0DL);
        usageByKeyCode.put(269L, 0x0005FF0EL);
        usageByKeyCode.put(301L, 0x0005FF0EL);
        usageByKeyCode.put(270L, 0x0005FF0FL);
        usageByKeyCode.put(302L, 0x0005FF0FL);
        usageByKeyCode.put(271L, 0x0005FF10L);
        usageByKeyCode.put(303L, 0x0005FF10L);
        // Key codes 304 to 318 each get one of 0x0005FF11 to 0x0005FF1F, but not in key order: 310
        // gives 0x0005FF14 while 307 gives 0x0005FF1D.
        usageByKeyCode.put(304L, 0x0005FF11L);
        usageByKeyCode.put(305L, 0x0005FF12L);
        usageByKeyCode.put(306L, 0x0005FF13L);
        usageByKeyCode.put(310L, 0x0005FF14L);
        usageByKeyCode.put(312L, 0x0005FF15L);
        usageByKeyCode.put(316L, 0x0005FF16L);
        usageByKeyCode.put(311L, 0x0005FF17L);
        usageByKeyCode.put(313L, 0x0005FF18L);
        usageByKeyCode.put(314L, 0x0005FF19L);
        usageByKeyCode.put(315L, 0x0005FF1AL);
        usageByKeyCode.put(317L, 0x0005FF1BL);
        usageByKeyCode.put(318L, 0x0005FF1CL);
        usageByKeyCode.put(307L, 0x0005FF1DL);
        usageByKeyCode.put(308L, 0x0005FF1EL);
        usageByKeyCode.put(309L, 0x0005FF1FL);
        // This run gives 0x00070004 to 0x0007001D, rising by one per line while the key codes are
        // scattered, so the order of lines, not of keys, sets each value.
        usageByKeyCode.put(30L, 0x00070004L);
        usageByKeyCode.put(48L, 0x00070005L);
        usageByKeyCode.put(46L, 0x00070006L);
        usageByKeyCode.put(32L, 0x00070007L);
        usageByKeyCode.put(18L, 0x00070008L);
        usageByKeyCode.put(33L, 0x00070009L);
        usageByKeyCode.put(34L, 0x0007000AL);
        usageByKeyCode.put(35L, 0x0007000BL);
        usageByKeyCode.put(23L, 0x0007000CL);
        usageByKeyCode.put(36L, 0x0007000DL);
        usageByKeyCode.put(37L, 0x0007000EL);
        usageByKeyCode.put(38L, 0x0007000FL);
        usageByKeyCode.put(50L, 0x00070010L);
        usageByKeyCode.put(49L, 0x00070011L);
        usageByKeyCode.put(24L, 0x00070012L);
        usageByKeyCode.put(25L, 0x00070013L);
        usageByKeyCode.put(16L, 0x00070014L);
        usageByKeyCode.put(19L, 0x00070015L);
        usageByKeyCode.put(31L, 0x00070016L);
        usageByKeyCode.put(20L, 0x00070017L);
        usageByKeyCode.put(22L, 0x00070018L);
        usageByKeyCode.put(47L, 0x00070019L);
        usageByKeyCode.put(17L, 0x0007001AL);
        usageByKeyCode.put(45L, 0x0007001BL);
        usageByKeyCode.put(21L, 0x0007001CL);
        usageByKeyCode.put(44L, 0x0007001DL);
        // Here both sides rise together: key code k gives 0x0007001C + k, so 2 gives 0x0007001E
        // and 11 gives 0x00070027.
        usageByKeyCode.put(2L, 0x0007001EL);
        usageByKeyCode.put(3L, 0x0007001FL);
        usageByKeyCode.put(4L, 0x00070020L);
        usageByKeyCode.put(5L, 0x00070021L);
        usageByKeyCode.put(6L, 0x00070022L);
        usageByKeyCode.put(7L, 0x00070023L);
        usageByKeyCode.put(8L, 0x00070024L);
        usageByKeyCode.put(9L, 0x00070025L);
        usageByKeyCode.put(10L, 0x00070026L);
        usageByKeyCode.put(11L, 0x00070027L);
        usageByKeyCode.put(28L, 0x00070028L);
        usageByKeyCode.put(1L, 0x00070029L);
        usageByKeyCode.put(14L, 0x0007002AL);
        usageByKeyCode.put(15L, 0x0007002BL);
        usageByKeyCode.put(57L, 0x0007002CL);
        usageByKeyCode.put(12L, 0x0007002DL);
        usageByKeyCode.put(13L, 0x0007002EL);
        usageByKeyCode.put(26L, 0x0007002FL);
        usageByKeyCode.put(27L, 0x00070030L);
        usageByKeyCode.put(43L, 0x00070031L);
        // 86 repeats the value of 43, and 0x00070032 is skipped; a value with no entry has no key
        // code mapped to it.
        usageByKeyCode.put(86L, 0x00070031L);
        usageByKeyCode.put(39L, 0x00070033L);
        usageByKeyCode.put(40L, 0x00070034L);
        usageByKeyCode.put(41L, 0x00070035L);
        usageByKeyCode.put(51L, 0x00070036L);
        usageByKeyCode.put(52L, 0x00070037L);
        usageByKeyCode.put(53L, 0x00070038L);
        // Key codes 58 to 68 follow low half = k − 1, so 58 gives 0x39 and 68 gives 0x43; 87 and
        // 88 then continue the run at 0x44 and 0x45.
        usageByKeyCode.put(58L, 0x00070039L);
        usageByKeyCode.put(59L, 0x0007003AL);
        usageByKeyCode.put(60L, 0x0007003BL);
        usageByKeyCode.put(61L, 0x0007003CL);
        usageByKeyCode.put(62L, 0x0007003DL);
        usageByKeyCode.put(63L, 0x0007003EL);
        usageByKeyCode.put(64L, 0x0007003FL);
        usageByKeyCode.put(65L, 0x00070040L);
        usageByKeyCode.put(66L, 0x00070041L);
        usageByKeyCode.put(67L, 0x00070042L);
        usageByKeyCode.put(68L, 0x00070043L);
        usageByKeyCode.put(87L, 0x00070044L);
        usageByKeyCode.put(88L, 0x00070045L);
        usageByKeyCode.put(99L, 0x00070046L);
        usageByKeyCode.put(70L, 0x00070047L);
        usageByKeyCode.put(119L, 0x00070048L);
        // Shared values again: 119 and 411 give 0x00070048, as do 104 and 177 for 0x0007004B and
        // 109 and 178 for 0x0007004E below.
        usageByKeyCode.put(411L, 0x00070048L);
        usageByKeyCode.put(110L, 0x00070049L);
        usageByKeyCode.put(102L, 0x0007004AL);
        usageByKeyCode.put(104L, 0x0007004BL);
        usageByKeyCode.put(177L, 0x0007004BL);
        usageByKeyCode.put(111L, 0x0007004CL);
        usageByKeyCode.put(107L, 0x0007004DL);
        usageByKeyCode.put(109L, 0x0007004EL);
        usageByKeyCode.put(178L, 0x0007004EL);
        usageByKeyCode.put(106L, 0x0007004FL);
        usageByKeyCode.put(105L, 0x00070050L);
        usageByKeyCode.put(108L, 0x00070051L);
        usageByKeyCode.put(103L, 0x00070052L);
        usageByKeyCode.put(69L, 0x00070053L);
        usageByKeyCode.put(98L, 0x00070054L);
        usageByKeyCode.put(55L, 0x00070055L);
        usageByKeyCode.put(74L, 0x00070056L);
        usageByKeyCode.put(78L, 0x00070057L);
        usageByKeyCode.put(96L, 0x00070058L);
        usageByKeyCode.put(79L, 0x00070059L);
        usageByKeyCode.put(80L, 0x0007005AL);
        usageByKeyCode.put(81L, 0x0007005BL);
        usageByKeyCode.put(75L, 0x0007005CL);
        usageByKeyCode.put(76L, 0x0007005DL);
        usageByKeyCode.put(77L, 0x0007005EL);
        usageByKeyCode.put(71L, 0x0007005FL);
        usageByKeyCode.put(72L, 0x00070060L);
        usageByKeyCode.put(73L, 0x00070061L);
        usageByKeyCode.put(82L, 0x00070062L);
        usageByKeyCode.put(83L, 0x00070063L);
        // 127 and 139 share 0x00070065, and 116 and 152 share 0x00070066; 0x00070064 has no key
        // code.
        usageByKeyCode.put(127L, 0x00070065L);
        usageByKeyCode.put(139L, 0x00070065L);
        usageByKeyCode.put(116L, 0x00070066L);
        usageByKeyCode.put(152L, 0x00070066L);
        usageByKeyCode.put(117L, 0x00070067L);
        // Key codes 183 to 194 give 0x00070068 to 0x00070073 with low half = k − 79, e.g. 183 − 79
        // = 104 = 0x68.
        usageByKeyCode.put(183L, 0x00070068L);
        usageByKeyCode.put(184L, 0x00070069L);
        usageByKeyCode.put(185L, 0x0007006AL);
        usageByKeyCode.put(186L, 0x0007006BL);
        usageByKeyCode.put(187L, 0x0007006CL);
        usageByKeyCode.put(188L, 0x0007006DL);
        usageByKeyCode.put(189L, 0x0007006EL);
        usageByKeyCode.put(190L, 0x0007006FL);
        usageByKeyCode.put(191L, 0x00070070L);
        usageByKeyCode.put(192L, 0x00070071L);
        usageByKeyCode.put(193L, 0x00070072L);
        usageByKeyCode.put(194L, 0x00070073L);
        usageByKeyCode.put(134L, 0x00070074L);
        usageByKeyCode.put(138L, 0x00070075L);
        usageByKeyCode.put(353L, 0x00070077L);
        usageByKeyCode.put(129L, 0x00070079L);
        usageByKeyCode.put(131L, 0x0007007AL);
        usageByKeyCode.put(137L, 0x0007007BL);
        usageByKeyCode.put(133L, 0x0007007CL);
        usageByKeyCode.put(135L, 0x0007007DL);
        usageByKeyCode.put(136L, 0x0007007EL);
        usageByKeyCode.put(113L, 0x0007007FL);
        usageByKeyCode.put(115L, 0x00070080L);
        usageByKeyCode.put(114L, 0x00070081L);
        // 95 and 121 share 0x00070085, and the run skips 0x00070082 to 0x00070084 between key 114
        // above and here.
        usageByKeyCode.put(95L, 0x00070085L);
        usageByKeyCode.put(121L, 0x00070085L);
        usageByKeyCode.put(89L, 0x00070087L);
        usageByKeyCode.put(124L, 0x00070089L);
        usageByKeyCode.put(92L, 0x0007008AL);
        usageByKeyCode.put(94L, 0x0007008BL);
        usageByKeyCode.put(90L, 0x00070092L);
        usageByKeyCode.put(91L, 0x00070093L);
        usageByKeyCode.put(130L, 0x000700A3L);
        usageByKeyCode.put(179L, 0x000700B6L);
        usageByKeyCode.put(180L, 0x000700B7L);
        // These eight values, 0x000700E0 to 0x000700E7, include the six first numbers in
        // keyGroups: 29, 42 and 56 give E0 to E2, and 97, 54 and 100 give E4 to E6.
        usageByKeyCode.put(29L, 0x000700E0L);
        usageByKeyCode.put(42L, 0x000700E1L);
        usageByKeyCode.put(56L, 0x000700E2L);
        usageByKeyCode.put(125L, 0x000700E3L);
        usageByKeyCode.put(97L, 0x000700E4L);
        usageByKeyCode.put(54L, 0x000700E5L);
        usageByKeyCode.put(100L, 0x000700E6L);
        usageByKeyCode.put(126L, 0x000700E7L);
        // The 0x000C run is not ordered by key code and has five shared values: 200/207, 128/166,
        // 161/162, 155/215 and 160/206.
        usageByKeyCode.put(358L, 0x000C0060L);
        usageByKeyCode.put(370L, 0x000C0061L);
        usageByKeyCode.put(225L, 0x000C006FL);
        usageByKeyCode.put(224L, 0x000C0070L);
        usageByKeyCode.put(405L, 0x000C0083L);
        usageByKeyCode.put(174L, 0x000C0094L);
        usageByKeyCode.put(402L, 0x000C009CL);
        usageByKeyCode.put(403L, 0x000C009DL);
        usageByKeyCode.put(200L, 0x000C00B0L);
        usageByKeyCode.put(207L, 0x000C00B0L);
        usageByKeyCode.put(201L, 0x000C00B1L);
        usageByKeyCode.put(167L, 0x000C00B2L);
        usageByKeyCode.put(208L, 0x000C00B3L);
        usageByKeyCode.put(168L, 0x000C00B4L);
        usageByKeyCode.put(163L, 0x000C00B5L);
        usageByKeyCode.put(165L, 0x000C00B6L);
        usageByKeyCode.put(128L, 0x000C00B7L);
        usageByKeyCode.put(166L, 0x000C00B7L);
        usageByKeyCode.put(161L, 0x000C00B8L);
        usageByKeyCode.put(162L, 0x000C00B8L);
        usageByKeyCode.put(164L, 0x000C00CDL);
        usageByKeyCode.put(209L, 0x000C00E5L);
        usageByKeyCode.put(155L, 0x000C018AL);
        usageByKeyCode.put(215L, 0x000C018AL);
        usageByKeyCode.put(429L, 0x000C018DL);
        usageByKeyCode.put(397L, 0x000C018EL);
        usageByKeyCode.put(583L, 0x000C01CBL);
        usageByKeyCode.put(160L, 0x000C0203L);
        usageByKeyCode.put(206L, 0x000C0203L);
        usageByKeyCode.put(210L, 0x000C0208L);
        usageByKeyCode.put(217L, 0x000C0221L);
        usageByKeyCode.put(159L, 0x000C0225L);
        usageByKeyCode.put(156L, 0x000C022AL);
        usageByKeyCode.put(182L, 0x000C0279L);
        // The one assignment of this static final field, made after all puts above; unlike
        // usageByKeyCode it is built with the no-argument LongMap constructor.
        keyCodeByUsage = new LongMap();
    }
}
