/*
 * Holds two kinds of fixed data: a long block of small int constants named INDEX_n, whose values
 * all lie between 0 and 64, and a block of int arrays named STYLEABLE_n, whose entries are larger
 * hexadecimal values. The class has no methods, so other code reads these fields directly. The
 * only state is the static values themselves, set once and shared by every reader. The INDEX
 * constants are compile-time constants that the Java compiler copies into each class that reads
 * them. The arrays, by contrast, are built when this class is initialized and are reached through
 * one shared reference per field.
 */
package app.resources;

/**
 * Declared final so no subclass can add fields or hide these ones. With no explicit constructor,
 * Java supplies a public no-argument one, but no member here needs an instance, because every
 * field is static.
 */
public final class StyleableIds {

    /**
     * Each INDEX_n is a static final int set from a literal, which makes it a compile-time
     * constant: the compiler copies the number into every class that reads it, and such a read
     * does not trigger this class's initialization. Changing a value here therefore reaches other
     * classes only after they are recompiled as well.
     */
    public static final int INDEX_1 = 18;
    /**
     * The numbers in the names follow neither value nor declaration order. INDEX_1 is 18 and comes
     * first, INDEX_3 is 0 and comes next, and INDEX_2, which is 12, only appears two lines later.
     */
    public static final int INDEX_3 = 0;
    public static final int INDEX_9 = 1;
    public static final int INDEX_2 = 12;
    public static final int INDEX_4 = 7;
    /**
     * A value used as an array position must be smaller than that array's length. For example, 34
     * lies inside STYLEABLE_35, which has 110 elements, but past the end of STYLEABLE_1, which has
     * 29, where Java would throw ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_6 = 34;
    public static final int INDEX_10 = 8;
    public static final int INDEX_5 = 25;
    public static final int INDEX_13 = 14;
    public static final int INDEX_11 = 35;
    public static final int INDEX_7 = 19;
    /**
     * Values repeat freely: INDEX_3, INDEX_14, INDEX_16, INDEX_18 and INDEX_21 all equal 0.
     * Compiled callers keep only the literal, so two constants with equal values can't be told
     * apart there; find uses by name in source, not by searching for the number.
     */
    public static final int INDEX_14 = 0;
    public static final int INDEX_8 = 13;
    public static final int INDEX_17 = 36;
    public static final int INDEX_15 = 9;
    public static final int INDEX_19 = 21;
    public static final int INDEX_12 = 20;
    public static final int INDEX_16 = 0;
    public static final int INDEX_20 = 15;
    public static final int INDEX_18 = 0;
    public static final int INDEX_23 = 37;
    public static final int INDEX_22 = 1;
    public static final int INDEX_21 = 0;
    public static final int INDEX_24 = 1;
    public static final int INDEX_25 = 22;
    public static final int INDEX_27 = 0;
    public static final int INDEX_30 = 38;
    public static final int INDEX_26 = 16;
    public static final int INDEX_31 = 2;
    public static final int INDEX_29 = 2;
    public static final int INDEX_28 = 1;
    public static final int INDEX_32 = 23;
    public static final int INDEX_33 = 17;
    public static final int INDEX_35 = 3;
    /**
     * No value in this block is negative, and none depends on another field, since each is a plain
     * literal. Declarations can therefore be reordered without changing any value, which is not
     * the case for positions inside the arrays below.
     */
    public static final int INDEX_36 = 39;
    public static final int INDEX_34 = 1;
    public static final int INDEX_37 = 3;
    public static final int INDEX_41 = 0;
    public static final int INDEX_38 = 24;
    public static final int INDEX_39 = 18;
    public static final int INDEX_40 = 2;
    public static final int INDEX_42 = 5;
    public static final int INDEX_43 = 40;
    public static final int INDEX_48 = 1;
    public static final int INDEX_49 = 0;
    public static final int INDEX_47 = 3;
    public static final int INDEX_45 = 25;
    public static final int INDEX_46 = 19;
    public static final int INDEX_44 = 4;
    public static final int INDEX_50 = 6;
    public static final int INDEX_51 = 41;
    public static final int INDEX_56 = 1;
    public static final int INDEX_55 = 2;
    public static final int INDEX_53 = 26;
    public static final int INDEX_54 = 4;
    public static final int INDEX_52 = 5;
    public static final int INDEX_57 = 7;
    public static final int INDEX_60 = 27;
    public static final int INDEX_59 = 6;
    public static final int INDEX_58 = 42;
    public static final int INDEX_61 = 0;
    public static final int INDEX_63 = 2;
    public static final int INDEX_64 = 8;
    public static final int INDEX_62 = 5;
    public static final int INDEX_70 = 3;
    public static final int INDEX_67 = 1;
    public static final int INDEX_68 = 6;
    public static final int INDEX_69 = 0;
    public static final int INDEX_65 = 43;
    public static final int INDEX_66 = 28;
    public static final int INDEX_73 = 29;
    public static final int INDEX_72 = 44;
    public static final int INDEX_75 = 1;
    public static final int INDEX_74 = 7;
    public static final int INDEX_71 = 9;
    public static final int INDEX_76 = 4;
    public static final int INDEX_78 = 45;
    public static final int INDEX_77 = 10;
    public static final int INDEX_79 = 30;
    public static final int INDEX_80 = 8;
    public static final int INDEX_81 = 2;
    public static final int INDEX_86 = 9;
    public static final int INDEX_82 = 5;
    public static final int INDEX_83 = 12;
    public static final int INDEX_89 = 47;
    public static final int INDEX_92 = 10;
    public static final int INDEX_91 = 32;
    public static final int INDEX_90 = 0;
    public static final int INDEX_87 = 6;
    public static final int INDEX_88 = 17;
    public static final int INDEX_84 = 46;
    public static final int INDEX_85 = 31;
    public static final int INDEX_94 = 19;
    public static final int INDEX_97 = 33;
    public static final int INDEX_95 = 48;
    public static final int INDEX_96 = 1;
    public static final int INDEX_93 = 7;
    public static final int INDEX_98 = 11;
    public static final int INDEX_99 = 0;
    public static final int INDEX_100 = 49;
    public static final int INDEX_101 = 2;
    public static final int INDEX_103 = 12;
    public static final int INDEX_104 = 1;
    public static final int INDEX_102 = 34;
    public static final int INDEX_109 = 13;
    public static final int INDEX_105 = 0;
    public static final int INDEX_110 = 2;
    public static final int INDEX_111 = 51;
    public static final int INDEX_107 = 3;
    public static final int INDEX_106 = 50;
    public static final int INDEX_108 = 35;
    public static final int INDEX_114 = 14;
    public static final int INDEX_112 = 4;
    public static final int INDEX_113 = 36;
    public static final int INDEX_115 = 0;
    public static final int INDEX_116 = 52;
    public static final int INDEX_119 = 15;
    public static final int INDEX_117 = 5;
    public static final int INDEX_118 = 37;
    public static final int INDEX_120 = 1;
    public static final int INDEX_126 = 54;
    public static final int INDEX_124 = 16;
    public static final int INDEX_122 = 6;
    public static final int INDEX_123 = 39;
    public static final int INDEX_121 = 53;
    public static final int INDEX_125 = 2;
    public static final int INDEX_127 = 7;
    public static final int INDEX_128 = 40;
    public static final int INDEX_134 = 20;
    public static final int INDEX_129 = 19;
    public static final int INDEX_131 = 57;
    public static final int INDEX_130 = 3;
    public static final int INDEX_132 = 8;
    public static final int INDEX_133 = 41;
    public static final int INDEX_135 = 4;
    public static final int INDEX_137 = 9;
    public static final int INDEX_138 = 0;
    public static final int INDEX_139 = 0;
    public static final int INDEX_136 = 58;
    public static final int INDEX_140 = 5;
    public static final int INDEX_141 = 59;
    public static final int INDEX_142 = 10;
    /**
     * INDEX_145 and INDEX_143 are both 0, and INDEX_146 and INDEX_144 are both 1. Equal values
     * under different names are normal throughout this block, so a change to one name's value
     * leaves the others untouched.
     */
    public static final int INDEX_145 = 0;
    public static final int INDEX_146 = 1;
    public static final int INDEX_143 = 0;
    public static final int INDEX_144 = 1;
    public static final int INDEX_147 = 6;
    public static final int INDEX_148 = 60;
    public static final int INDEX_149 = 11;
    public static final int INDEX_151 = 1;
    public static final int INDEX_152 = 2;
    public static final int INDEX_150 = 1;
    public static final int INDEX_153 = 7;
    public static final int INDEX_154 = 61;
    public static final int INDEX_155 = 12;
    public static final int INDEX_157 = 2;
    public static final int INDEX_158 = 8;
    public static final int INDEX_156 = 2;
    public static final int INDEX_159 = 62;
    public static final int INDEX_160 = 13;
    public static final int INDEX_163 = 0;
    public static final int INDEX_162 = 0;
    public static final int INDEX_161 = 3;
    public static final int INDEX_164 = 9;
    public static final int INDEX_165 = 63;
    public static final int INDEX_166 = 14;
    public static final int INDEX_168 = 1;
    public static final int INDEX_169 = 1;
    public static final int INDEX_167 = 4;
    public static final int INDEX_170 = 10;
    /**
     * 64 is the largest value in the block and 0 the smallest. Used as a position, 64 needs an
     * array of at least 65 elements, and only STYLEABLE_18 (127), STYLEABLE_35 (110), STYLEABLE_38
     * (112), STYLEABLE_36 (91), STYLEABLE_60 (68) and STYLEABLE_120 (65) are that long.
     */
    public static final int INDEX_171 = 64;
    public static final int INDEX_172 = 15;
    public static final int INDEX_174 = 0;
    public static final int INDEX_175 = 2;
    public static final int INDEX_177 = 11;
    public static final int INDEX_176 = 2;
    public static final int INDEX_173 = 5;
    public static final int INDEX_178 = 16;
    public static final int INDEX_180 = 1;
    public static final int INDEX_181 = 3;
    public static final int INDEX_183 = 12;
    public static final int INDEX_184 = 0;
    public static final int INDEX_182 = 3;
    public static final int INDEX_179 = 6;
    public static final int INDEX_185 = 4;
    public static final int INDEX_186 = 4;
    public static final int INDEX_187 = 13;
    public static final int INDEX_188 = 1;
    public static final int INDEX_189 = 6;
    public static final int INDEX_191 = 14;
    public static final int INDEX_190 = 5;
    public static final int INDEX_193 = 0;
    public static final int INDEX_192 = 2;
    public static final int INDEX_195 = 6;
    public static final int INDEX_194 = 7;
    public static final int INDEX_197 = 0;
    public static final int INDEX_199 = 0;
    public static final int INDEX_198 = 1;
    public static final int INDEX_196 = 15;
    public static final int INDEX_200 = 8;
    public static final int INDEX_201 = 7;
    public static final int INDEX_202 = 16;
    public static final int INDEX_204 = 1;
    public static final int INDEX_203 = 1;
    public static final int INDEX_205 = 9;
    public static final int INDEX_206 = 8;
    public static final int INDEX_208 = 2;
    public static final int INDEX_209 = 0;
    public static final int INDEX_210 = 2;
    public static final int INDEX_207 = 17;
    public static final int INDEX_211 = 0;
    public static final int INDEX_212 = 9;
    public static final int INDEX_214 = 0;
    public static final int INDEX_215 = 3;
    public static final int INDEX_213 = 18;
    public static final int INDEX_219 = 19;
    public static final int INDEX_217 = 0;
    public static final int INDEX_216 = 1;
    public static final int INDEX_218 = 10;
    public static final int INDEX_220 = 1;
    public static final int INDEX_221 = 4;
    public static final int INDEX_225 = 20;
    public static final int INDEX_226 = 2;
    public static final int INDEX_227 = 5;
    public static final int INDEX_224 = 11;
    public static final int INDEX_228 = 2;
    public static final int INDEX_231 = 3;
    public static final int INDEX_229 = 12;
    public static final int INDEX_230 = 21;
    public static final int INDEX_223 = 1;
    public static final int INDEX_222 = 2;
    public static final int INDEX_234 = 3;
    public static final int INDEX_235 = 13;
    public static final int INDEX_233 = 0;
    public static final int INDEX_232 = 6;
    public static final int INDEX_237 = 4;
    public static final int INDEX_236 = 22;
    public static final int INDEX_238 = 7;
    public static final int INDEX_240 = 4;
    public static final int INDEX_239 = 1;
    public static final int INDEX_242 = 23;
    public static final int INDEX_241 = 14;
    public static final int INDEX_246 = 5;
    public static final int INDEX_247 = 0;
    public static final int INDEX_243 = 5;
    public static final int INDEX_244 = 8;
    public static final int INDEX_245 = 2;
    public static final int INDEX_249 = 24;
    public static final int INDEX_250 = 6;
    public static final int INDEX_248 = 15;
    public static final int INDEX_253 = 6;
    public static final int INDEX_252 = 3;
    public static final int INDEX_251 = 9;
    public static final int INDEX_256 = 7;
    public static final int INDEX_259 = 7;
    public static final int INDEX_254 = 16;
    public static final int INDEX_257 = 10;
    public static final int INDEX_255 = 25;
    public static final int INDEX_260 = 17;
    public static final int INDEX_258 = 4;
    public static final int INDEX_261 = 26;
    public static final int INDEX_263 = 5;
    public static final int INDEX_264 = 8;
    public static final int INDEX_262 = 11;
    public static final int INDEX_268 = 12;
    public static final int INDEX_266 = 18;
    public static final int INDEX_265 = 0;
    public static final int INDEX_267 = 27;
    public static final int INDEX_272 = 19;
    public static final int INDEX_270 = 9;
    public static final int INDEX_275 = 13;
    public static final int INDEX_269 = 6;
    public static final int INDEX_274 = 0;
    public static final int INDEX_271 = 1;
    public static final int INDEX_277 = 2;
    public static final int INDEX_276 = 7;
    public static final int INDEX_278 = 20;
    public static final int INDEX_273 = 28;
    public static final int INDEX_279 = 29;
    public static final int INDEX_282 = 8;
    public static final int INDEX_281 = 14;
    public static final int INDEX_280 = 1;
    public static final int INDEX_283 = 3;
    public static final int INDEX_287 = 9;
    public static final int INDEX_288 = 0;
    public static final int INDEX_286 = 15;
    public static final int INDEX_284 = 21;
    public static final int INDEX_285 = 30;
    public static final int INDEX_289 = 4;
    public static final int INDEX_291 = 31;
    public static final int INDEX_293 = 10;
    public static final int INDEX_292 = 16;
    public static final int INDEX_290 = 22;
    public static final int INDEX_297 = 32;
    public static final int INDEX_294 = 1;
    public static final int INDEX_298 = 17;
    public static final int INDEX_295 = 5;
    public static final int INDEX_299 = 11;
    public static final int INDEX_301 = 24;
    public static final int INDEX_300 = 6;
    public static final int INDEX_296 = 23;
    /**
     * Last INDEX constant. Reading any value in this block leaves the array initializers below
     * unrun, because only non-constant fields such as the arrays force this class to initialize.
     */
    public static final int INDEX_302 = 33;


    /**
     * Each STYLEABLE_n is a static final reference to one int array, built in the class's static
     * initializer when the class is first initialized. final fixes the reference, not the
     * elements, and every reader gets the same array object, so readers should not write into it.
     * STYLEABLE_1 holds 29 values in ascending order, so its valid positions run from 0 to 28.
     */
    public static final int STYLEABLE_1[] = {
        0x7f040044, 0x7f04004b, 0x7f04004c, 0x7f040142, 0x7f040143, 0x7f040144, 0x7f040145, 
        0x7f040146, 0x7f040147, 0x7f0401a3, 0x7f0401e1, 0x7f0401e2, 0x7f04021b, 0x7f0402af, 
        0x7f0402b6, 0x7f0402bc, 0x7f0402bd, 0x7f0402c0, 0x7f0402cd, 0x7f0402e8, 0x7f04036e, 
        0x7f0403f9, 0x7f040435, 0x7f04043c, 0x7f04043d, 0x7f04050c, 0x7f040510, 0x7f0405e0, 
        0x7f0405ed
    };

    /**
     * A single-element array accepts only position 0. Its one value, 0x010100b3, is also the first
     * entry of STYLEABLE_40 and of STYLEABLE_62.
     */
    public static final int STYLEABLE_2[] = {
        0x010100b3
    };

    /**
     * Its one value, 0x0101013f, is also the first entry of STYLEABLE_25. It also appears inside
     * several of the longer arrays further down, each time at a different position.
     */
    public static final int STYLEABLE_3[] = {
        0x0101013f
    };

    /**
     * Length 0: reading any position from this array throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs zero times. Code that takes its length as a count gets 0.
     */
    public static final int STYLEABLE_4[] = {
    };

    /**
     * Five of its six values also occur in STYLEABLE_1, but at other positions. For example,
     * 0x7f0402af is position 3 here and position 13 there, so a position taken from one array does
     * not pick the same value in the other.
     */
    public static final int STYLEABLE_5[] = {
        0x7f040044, 0x7f04004b, 0x7f04010b, 0x7f0402af, 0x7f040510, 0x7f0405ed
    };

    public static final int STYLEABLE_6[] = {
        0x7f04024f, 0x7f0402d3
    };

    /**
     * Every entry in this class begins with either 0x0101 or 0x7f04, so each is a positive int.
     * Within this array, as in STYLEABLE_1, the entries rise in numeric order, and the single
     * 0x0101 value comes first.
     */
    public static final int STYLEABLE_7[] = {
        0x010100f2, 0x7f0400a8, 0x7f0400a9, 0x7f040351, 0x7f040352, 0x7f0403f4, 0x7f0404b3, 
        0x7f0404bd
    };

    /**
     * Holds the same six values in the same order as STYLEABLE_111, yet the two initializers
     * create two distinct arrays. Comparing them with == gives false while java.util.Arrays.equals
     * gives true, and writing into one leaves the other unchanged.
     */
    public static final int STYLEABLE_8[] = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
    };

    /**
     * 0x01010199 is position 1 here, position 0 in STYLEABLE_10 and the only entry of
     * STYLEABLE_112. Equal values therefore sit at different positions depending on which array is
     * read.
     */
    public static final int STYLEABLE_9[] = {
        0x010100d0, 0x01010199
    };

    public static final int STYLEABLE_10[] = {
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };

    /**
     * 0x7f04021b sits at position 3 here but at position 12 in STYLEABLE_1. The same value appears
     * in several arrays, each time at its own position, so any positional lookup has to use the
     * array it was computed for.
     */
    public static final int STYLEABLE_11[] = {
        0x010100d4, 0x0101048f, 0x01010540, 0x7f04021b, 0x7f040250, 0x7f040345, 0x7f040346, 
        0x7f040506
    };

    public static final int STYLEABLE_12[] = {
        0x7f040500, 0x7f040501, 0x7f040503, 0x7f040504
    };

    public static final int STYLEABLE_13[] = {
        0x7f040343, 0x7f040344
    };

    public static final int STYLEABLE_14[] = {
        0x01010119, 0x7f0404f6, 0x7f0405de, 0x7f0405df
    };

    public static final int STYLEABLE_15[] = {
        0x01010142, 0x7f0405da, 0x7f0405db, 0x7f0405dc
    };

    /**
     * Seven values, all from the 0x0101 range, with none from 0x7f04. Valid positions run from 0
     * to 6.
     */
    public static final int STYLEABLE_16[] = {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
    };

    /**
     * 21 values, positions 0 to 20. 0x7f04028b is at position 15 here and 17 in STYLEABLE_118,
     * while 0x7f040541 sits at position 19 in both, so one value sharing a position across arrays
     * says nothing about the others.
     */
    public static final int STYLEABLE_17[] = {
        0x01010034, 0x7f04003e, 0x7f04003f, 0x7f040040, 0x7f040041, 0x7f040042, 0x7f040207, 
        0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f, 
        0x7f040275, 0x7f04028b, 0x7f040294, 0x7f0402fe, 0x7f040348, 0x7f040541, 0x7f04055e
    };

    /**
     * 127 values, the longest array in the class, with valid positions 0 to 126. Its first two
     * entries come from the 0x0101 range and the remaining 125 from 0x7f04, all in ascending
     * order. Inserting one value moves every later value up by one position.
     */
    public static final int STYLEABLE_18[] = {
        0x01010057, 0x010100ae, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 
        0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000f, 
        0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 
        0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 
        0x7f040020, 0x7f040021, 0x7f040025, 0x7f040026, 0x7f040027, 0x7f040028, 0x7f040029, 0x7f04003d, 
        0x7f040064, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3, 0x7f0400a4, 0x7f0400a5, 0x7f0400ab, 0x7f0400ac, 
        0x7f0400d8, 0x7f0400e1, 0x7f040113, 0x7f040114, 0x7f040116, 0x7f040117, 0x7f040118, 0x7f040119, 
        0x7f04011b, 0x7f040124, 0x7f040125, 0x7f04012c, 0x7f040151, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 
        0x7f0401e3, 0x7f0401e5, 0x7f040212, 0x7f040213, 0x7f040215, 0x7f040216, 0x7f040217, 0x7f0402bc, 
        0x7f0402cb, 0x7f04034d, 0x7f04034e, 0x7f04034f, 0x7f040350, 0x7f040353, 0x7f040354, 0x7f040355, 
        0x7f040356, 0x7f040357, 0x7f040358, 0x7f040359, 0x7f04035a, 0x7f04035b, 0x7f040416, 0x7f040417, 
        0x7f040418, 0x7f040434, 0x7f040436, 0x7f040447, 0x7f04044a, 0x7f04044b, 0x7f04044c, 0x7f04049e, 
        0x7f04049f, 0x7f0404a0, 0x7f0404a1, 0x7f0404de, 0x7f0404df, 0x7f04051f, 0x7f04054d, 0x7f04054f, 
        0x7f040550, 0x7f040551, 0x7f040553, 0x7f040554, 0x7f040555, 0x7f040556, 0x7f040559, 0x7f04055a, 
        0x7f0405f0, 0x7f0405f1, 0x7f0405f3, 0x7f0405f4, 0x7f04063e, 0x7f04064d, 0x7f04064e, 0x7f04064f, 
        0x7f040650, 0x7f040651, 0x7f040652, 0x7f040653, 0x7f040654, 0x7f040655, 0x7f040656
    };

    public static final int STYLEABLE_19[] = {
        0x7f040045, 0x7f04004f, 0x7f040051, 0x7f0402be, 0x7f0403b0, 0x7f040402, 0x7f04063d
    };

    public static final int STYLEABLE_20[] = {
        0x01010139, 0x7f0402b4, 0x7f0402ce, 0x7f0403bd, 0x7f0404ac, 0x7f0404ae, 0x7f04061a, 
        0x7f04061d, 0x7f04061f
    };

    /**
     * Its last three entries, 0x7f04040e, 0x7f040410 and 0x7f040411, sit at positions 8 to 10.
     * They are the first three values of STYLEABLE_54.
     */
    public static final int STYLEABLE_21[] = {
        0x7f04004d, 0x7f04021b, 0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f, 0x7f040260, 
        0x7f0402b7, 0x7f04040e, 0x7f040410, 0x7f040411
    };

    public static final int STYLEABLE_22[] = {
        0x7f0402e3
    };

    public static final int STYLEABLE_23[] = {
        0x0101011f, 0x01010440, 0x7f04004d, 0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005b, 
        0x7f04005c, 0x7f04005e, 0x7f04005f, 0x7f040060, 0x7f0402a4, 0x7f04040e, 0x7f040410, 
        0x7f040411, 0x7f040414, 0x7f0404a6, 0x7f0404a9
    };

    public static final int STYLEABLE_24[] = {
        0x7f04002a
    };

    /**
     * 13 values. 0x7f04014b is position 10 here but 3 in STYLEABLE_105. That array also holds
     * 0x7f04014a and 0x7f04014d, which this one lacks, so the two arrays differ in both length and
     * layout.
     */
    public static final int STYLEABLE_25[] = {
        0x0101013f, 0x01010140, 0x7f0400c6, 0x7f0400c7, 0x7f0400c8, 0x7f0400ca, 0x7f0400cb, 
        0x7f0400cc, 0x7f040148, 0x7f040149, 0x7f04014b, 0x7f04014c, 0x7f04014e
    };

    /**
     * 42 values, positions 0 to 41. The pair 0x7f0404a6, 0x7f0404a9, which on its own makes up
     * STYLEABLE_75, sits here at positions 37 and 38.
     */
    public static final int STYLEABLE_26[] = {
        0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 
        0x7f0400db, 0x7f0400dc, 0x7f0400df, 0x7f0400e0, 0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 
        0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 
        0x7f0400ec, 0x7f0400f1, 0x7f0400f2, 0x7f0400f3, 0x7f0400f5, 0x7f040104, 
        0x7f040105, 0x7f040106, 0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a, 
        0x7f040227, 0x7f0402b5, 0x7f0402c1, 0x7f0402c5, 0x7f040471, 0x7f0404a6, 
        0x7f0404a9, 0x7f0404b0, 0x7f04055b, 0x7f040561
    };

    public static final int STYLEABLE_27[] = {
        0x7f0400da, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0404a4, 0x7f0404be, 0x7f0404bf
    };

    public static final int STYLEABLE_28[] = {
        0x7f0402cf, 0x7f0402d1, 0x7f0402d2
    };

    public static final int STYLEABLE_29[] = {
        0x7f040100, 0x7f040103
    };

    /**
     * Its middle value, 0x7f0403a8 at position 1, is the only entry of STYLEABLE_97.
     */
    public static final int STYLEABLE_30[] = {
        0x7f040101, 0x7f0403a8, 0x7f0404a5
    };

    public static final int STYLEABLE_31[] = {
        0x7f04010f, 0x7f040110, 0x7f04014f, 0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 
        0x7f040256, 0x7f040257, 0x7f040258, 0x7f04025b, 0x7f04029c, 0x7f0403b3, 0x7f040499, 
        0x7f04049b, 0x7f040507, 0x7f0405e0, 0x7f0405e2, 0x7f0405e3, 0x7f0405ef
    };

    public static final int STYLEABLE_32[] = {
        0x7f04030b, 0x7f04030c
    };

    /**
     * Starts with 0x010101a5, which is also the first entry of STYLEABLE_52. The two arrays then
     * differ from position 1 on.
     */
    public static final int STYLEABLE_33[] = {
        0x010101a5, 0x0101031f, 0x7f04002b
    };

    public static final int STYLEABLE_34[] = {
        0x01010107, 0x7f0400a6, 0x7f0400ad, 0x7f0400ae
    };

    /**
     * 110 values, positions 0 to 109, in ascending order. STYLEABLE_38 repeats this list with
     * 0x010101b5, 0x010101b6 and 0x7f0401b3 inserted and without the final 0x7f04063f, so shared
     * values move: 0x7f040206 is position 34 here and 37 there.
     */
    public static final int STYLEABLE_35[] = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 
        0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 
        0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f04002f, 0x7f040053, 
        0x7f040054, 0x7f040055, 0x7f0400d7, 0x7f04013d, 0x7f04013e, 0x7f040206, 0x7f040277, 0x7f040278, 
        0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280, 
        0x7f040281, 0x7f040282, 0x7f040283, 0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289, 
        0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314, 
        0x7f040315, 0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f04031c, 
        0x7f04031d, 0x7f04031e, 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323, 0x7f040324, 
        0x7f040325, 0x7f040326, 0x7f040327, 0x7f040328, 0x7f040329, 0x7f04032a, 0x7f04032b, 0x7f04032c, 
        0x7f04032d, 0x7f04032e, 0x7f04032f, 0x7f040330, 0x7f040331, 0x7f040332, 0x7f040333, 0x7f040334, 
        0x7f040335, 0x7f040336, 0x7f040338, 0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f04033c, 0x7f04033d, 
        0x7f04033e, 0x7f04033f, 0x7f0403db, 0x7f0403dc, 0x7f04041e, 0x7f040428, 0x7f040623, 0x7f040625, 
        0x7f04063f
    };

    /**
     * 91 values, positions 0 to 90. It shares long ascending runs with STYLEABLE_35 and
     * STYLEABLE_60, and all three start with 0x010100c4, but they differ from position 1 onward. A
     * position valid for one therefore does not in general pick the same value in another.
     */
    public static final int STYLEABLE_36[] = {
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f, 0x01010120, 
        0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x01010440, 0x7f040053, 0x7f040054, 0x7f040055, 0x7f0400d7, 
        0x7f04013a, 0x7f04013d, 0x7f04013e, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 
        0x7f04027c, 0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 
        0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289, 0x7f040305, 0x7f04030d, 0x7f04030e, 
        0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316, 
        0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f04031e, 
        0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323, 0x7f040324, 0x7f040325, 0x7f040326, 
        0x7f040327, 0x7f040328, 0x7f040329, 0x7f04032a, 0x7f04032b, 0x7f04032c, 0x7f04032d, 0x7f04032e, 
        0x7f04032f, 0x7f040330, 0x7f040331, 0x7f040332, 0x7f040333, 0x7f040334, 0x7f040335, 0x7f040336, 
        0x7f040338, 0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f04033c, 0x7f04033d, 0x7f04033e, 0x7f04033f, 
        0x7f040342
    };

    public static final int STYLEABLE_37[] = {
        0x7f040140, 0x7f04042e
    };

    /**
     * 112 values, positions 0 to 111: three more than STYLEABLE_35 and one fewer. It ends with
     * 0x7f040625 at position 111, whereas in STYLEABLE_35 that value sits at 108 and is followed
     * by 0x7f04063f.
     */
    public static final int STYLEABLE_38[] = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 
        0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 
        0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 
        0x7f04002f, 0x7f040053, 0x7f040054, 0x7f040055, 0x7f0400d7, 0x7f04013d, 0x7f04013e, 0x7f0401b3, 
        0x7f040206, 0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f04027d, 
        0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040285, 0x7f040286, 
        0x7f040287, 0x7f040288, 0x7f040289, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 
        0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319, 
        0x7f04031a, 0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f04031e, 0x7f04031f, 0x7f040320, 0x7f040321, 
        0x7f040322, 0x7f040323, 0x7f040324, 0x7f040325, 0x7f040326, 0x7f040327, 0x7f040328, 0x7f040329, 
        0x7f04032a, 0x7f04032b, 0x7f04032c, 0x7f04032d, 0x7f04032e, 0x7f04032f, 0x7f040330, 0x7f040331, 
        0x7f040332, 0x7f040333, 0x7f040334, 0x7f040335, 0x7f040336, 0x7f040338, 0x7f040339, 0x7f04033a, 
        0x7f04033b, 0x7f04033c, 0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f0403db, 0x7f0403dc, 0x7f04041e, 
        0x7f040428, 0x7f040623, 0x7f040625
    };

    public static final int STYLEABLE_39[] = {
        0x7f0402fa, 0x7f040505
    };

    public static final int STYLEABLE_40[] = {
        0x010100b3, 0x7f040308, 0x7f040309, 0x7f04030a, 0x7f040337, 0x7f040340, 0x7f040341
    };

    public static final int STYLEABLE_41[] = {
        0x7f04003c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 
        0x7f0401a4, 0x7f0401a5
    };

    public static final int STYLEABLE_42[] = {
        0x7f040038, 0x7f04003a, 0x7f040052, 0x7f040112, 0x7f04020b, 0x7f0402a2, 0x7f0404dd, 
        0x7f0405ce
    };

    public static final int STYLEABLE_43[] = {
        0x7f04010e, 0x7f04021b, 0x7f040259, 0x7f0402b5, 0x7f0404b0, 0x7f0404b4
    };

    /**
     * STYLEABLE_46 is this array's first element on its own. 0x7f040056 is position 0 in both,
     * while 0x7f040057 exists only here, at position 1.
     */
    public static final int STYLEABLE_44[] = {
        0x7f040056, 0x7f040057
    };

    /**
     * 26 values, positions 0 to 25. Like STYLEABLE_80, STYLEABLE_106 and STYLEABLE_120, it starts
     * with 0x0101000e, but the four arrays differ from position 1 onward.
     */
    public static final int STYLEABLE_45[] = {
        0x0101000e, 0x7f04004d, 0x7f04004e, 0x7f040061, 0x7f04021b, 0x7f040227, 0x7f040261, 
        0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268, 
        0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f0402b5, 0x7f0402bf, 0x7f0403b2, 
        0x7f04043b, 0x7f040471, 0x7f0404a6, 0x7f0404a9, 0x7f0404b0, 0x7f040637
    };

    public static final int STYLEABLE_46[] = {
        0x7f040056
    };

    public static final int STYLEABLE_47[] = {
        0x7f0402f1, 0x7f04034a
    };

    /**
     * Seven consecutive values, 0x7f04028c to 0x7f040292. The value at position p is therefore
     * 0x7f04028c plus p; for example, position 4 holds 0x7f040290.
     */
    public static final int STYLEABLE_48[] = {
        0x7f04028c, 0x7f04028d, 0x7f04028e, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292
    };

    public static final int STYLEABLE_49[] = {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04028a, 0x7f040293, 
        0x7f040294, 0x7f040295, 0x7f04062b
    };

    public static final int STYLEABLE_50[] = {
        0x01010109, 0x01010200, 0x7f04029d
    };

    public static final int STYLEABLE_51[] = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 
        0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    public static final int STYLEABLE_52[] = {
        0x010101a5, 0x01010514
    };

    public static final int STYLEABLE_53[] = {
        0x7f04002d, 0x7f040099, 0x7f040150, 0x7f04019a, 0x7f04040c, 0x7f040473, 0x7f040474, 
        0x7f040476, 0x7f040647
    };

    /**
     * STYLEABLE_23 holds all four of these values at its positions 12 to 15, so position k here
     * matches position k plus 12 there. STYLEABLE_21 holds only the first three.
     */
    public static final int STYLEABLE_54[] = {
        0x7f04040e, 0x7f040410, 0x7f040411, 0x7f040414
    };

    /**
     * 18 values. STYLEABLE_124 equals positions 1 to 11 of this array, so position k there matches
     * position k plus 1 here. For example, 0x010103fa is position 9 in STYLEABLE_124 and position
     * 10 here.
     */
    public static final int STYLEABLE_55[] = {
        0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 
        0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f04019c, 0x7f0402a0, 
        0x7f0403db, 0x7f0403dd, 0x7f040623, 0x7f040625
    };

    /**
     * 20 values. Its first 16 entries match those of STYLEABLE_58, but this array ends 0x7f040649,
     * 0x7f04064a, 0x7f04064b, 0x7f04064c while that one ends one step lower. As a result,
     * 0x7f040649 is position 16 here and 17 there.
     */
    public static final int STYLEABLE_56[] = {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 
        0x01010328, 0x010103fa, 0x01010440, 0x7f04019c, 0x7f0402a0, 0x7f0403db, 0x7f0403dd, 
        0x7f040623, 0x7f040625, 0x7f040649, 0x7f04064a, 0x7f04064b, 0x7f04064c
    };

    public static final int STYLEABLE_57[] = {
        0x7f04019c, 0x7f040206, 0x7f0402a0, 0x7f0402f8, 0x7f0403dd, 0x7f04041e, 0x7f040423, 
        0x7f040424, 0x7f040425, 0x7f040426, 0x7f0404c0, 0x7f040623
    };

    /**
     * Same length (20) as STYLEABLE_56, and positions 0 to 15 hold equal values in both. Only the
     * tail differs: it holds 0x7f040648 at position 16, which STYLEABLE_56 lacks, and drops
     * 0x7f04064c.
     */
    public static final int STYLEABLE_58[] = {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 
        0x01010328, 0x010103fa, 0x01010440, 0x7f04019c, 0x7f0402a0, 0x7f0403db, 0x7f0403dd, 
        0x7f040623, 0x7f040625, 0x7f040648, 0x7f040649, 0x7f04064a, 0x7f04064b
    };

    public static final int STYLEABLE_59[] = {
        0x7f0402a0, 0x7f0403dd, 0x7f0403de, 0x7f0403df, 0x7f040405, 0x7f040407, 0x7f040408, 
        0x7f040627, 0x7f040628, 0x7f040629
    };

    /**
     * 68 values, positions 0 to 67, in ascending order. Like STYLEABLE_35 and STYLEABLE_36, it
     * starts with 0x010100c4.
     */
    public static final int STYLEABLE_60[] = {
        0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 0x010103b6, 
        0x7f040053, 0x7f040054, 0x7f040055, 0x7f0400d7, 0x7f04013d, 0x7f04013e, 0x7f04030d, 0x7f04030e, 
        0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316, 
        0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f04031e, 
        0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323, 0x7f040324, 0x7f040325, 0x7f040326, 
        0x7f040327, 0x7f040328, 0x7f040329, 0x7f04032a, 0x7f04032b, 0x7f04032d, 0x7f04032e, 0x7f04032f, 
        0x7f040330, 0x7f040331, 0x7f040332, 0x7f040333, 0x7f040334, 0x7f040335, 0x7f040336, 0x7f040338, 
        0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f04033c, 0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f0403b1, 
        0x7f0403b5, 0x7f0403bc, 0x7f0403c0
    };

    public static final int STYLEABLE_61[] = {
        0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0401e2, 0x7f0401e4, 
        0x7f0403b6, 0x7f0404af
    };

    public static final int STYLEABLE_62[] = {
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };

    public static final int STYLEABLE_63[] = {
        0x7f0402cc, 0x7f0402d0
    };

    public static final int STYLEABLE_64[] = {
        0x010102ac, 0x010102ad
    };

    /**
     * Four consecutive values, so the value at position p is 0x7f040046 plus p; for example,
     * position 3 holds 0x7f040049. STYLEABLE_66 follows the same pattern from 0x7f040391.
     */
    public static final int STYLEABLE_65[] = {
        0x7f040046, 0x7f040047, 0x7f040048, 0x7f040049
    };

    public static final int STYLEABLE_66[] = {
        0x7f040391, 0x7f040392, 0x7f040393, 0x7f040394, 0x7f040395
    };

    /**
     * Its one value, 0x01010220, is also at position 2 of STYLEABLE_103.
     */
    public static final int STYLEABLE_67[] = {
        0x01010220
    };

    public static final int STYLEABLE_68[] = {
        0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f04004d, 
        0x7f04004e, 0x7f040158, 0x7f04021b, 0x7f0402c0, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4, 
        0x7f0402c6, 0x7f0402c7, 0x7f040471, 0x7f0404a6, 0x7f0404a9, 0x7f040508, 
        0x7f040509
    };

    public static final int STYLEABLE_69[] = {
        0x7f0400d9, 0x7f0404a4, 0x7f0404bf
    };

    public static final int STYLEABLE_70[] = {
        0x0101020d, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac, 0x7f040400, 0x7f040449, 
        0x7f040658, 0x7f040659, 0x7f04065a
    };

    public static final int STYLEABLE_71[] = {
        0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f0402e1, 0x7f0402ea, 0x7f0402eb, 
        0x7f0402f2, 0x7f0402f3, 0x7f0402f7
    };

    public static final int STYLEABLE_72[] = {
        0x010101e5, 0x7f0400c9, 0x7f0400db, 0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f040471, 
        0x7f0404a6, 0x7f0404a9, 0x7f040502, 0x7f040508, 0x7f040509
    };

    public static final int STYLEABLE_73[] = {
        0x7f0400ad, 0x7f040638
    };

    /**
     * Holds exactly the same two values as STYLEABLE_73, but as a separate array object. The two
     * are equal under java.util.Arrays.equals and unequal under ==.
     */
    public static final int STYLEABLE_74[] = {
        0x7f0400ad, 0x7f040638
    };

    public static final int STYLEABLE_75[] = {
        0x7f0404a6, 0x7f0404a9
    };

    public static final int STYLEABLE_76[] = {
        0x010104b6, 0x0101057f, 0x7f040348
    };

    /**
     * Same length as STYLEABLE_76 and the same values at positions 1 and 2. They differ only at
     * position 0, where this array has 0x01010034 and that one 0x010104b6.
     */
    public static final int STYLEABLE_77[] = {
        0x01010034, 0x0101057f, 0x7f040348
    };

    public static final int STYLEABLE_78[] = {
        0x7f040102, 0x7f0402f9
    };

    public static final int STYLEABLE_79[] = {
        0x7f0403f8, 0x7f04050d, 0x7f0405e1
    };

    public static final int STYLEABLE_80[] = {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
    };

    public static final int STYLEABLE_81[] = {
        0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 
        0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f04000e, 
        0x7f040022, 0x7f040024, 0x7f04002c, 0x7f040141, 0x7f0402c6, 0x7f0402c7, 
        0x7f040403, 0x7f0404ad, 0x7f0405f6
    };

    public static final int STYLEABLE_82[] = {
        0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 
        0x7f04043a, 0x7f04050a
    };

    /**
     * Six consecutive values, 0x7f0403c1 to 0x7f0403c6, so position p holds 0x7f0403c1 plus p; for
     * example, position 5 holds 0x7f0403c6.
     */
    public static final int STYLEABLE_83[] = {
        0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f0403c4, 0x7f0403c5, 0x7f0403c6
    };

    public static final int STYLEABLE_84[] = {
        0x7f04002f, 0x7f040206, 0x7f0403da, 0x7f0403dc, 0x7f04041e, 0x7f040623
    };

    public static final int STYLEABLE_85[] = {
        0x7f040406, 0x7f040409
    };

    public static final int STYLEABLE_86[] = {
        0x7f040033, 0x7f04019b, 0x7f040305, 0x7f0403cc, 0x7f0403db, 0x7f0404b1
    };

    public static final int STYLEABLE_87[] = {
        0x7f0401ad, 0x7f040306
    };

    public static final int STYLEABLE_88[] = {
        0x7f04053e, 0x7f04053f, 0x7f040540
    };

    public static final int STYLEABLE_89[] = {
        0x7f04004d, 0x7f04021b, 0x7f0402e0, 0x7f0402e5, 0x7f0402e6, 0x7f0402e9, 0x7f0402f5, 
        0x7f0402f6, 0x7f0402f7, 0x7f0402fd, 0x7f0403b7
    };

    public static final int STYLEABLE_90[] = {
        0x7f0402ad, 0x7f0403b8
    };

    public static final int STYLEABLE_91[] = {
        0x010100d4, 0x010100dd, 0x0101011f, 0x7f04021b, 0x7f0402ad, 0x7f0402e0, 0x7f0402e2, 
        0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 
        0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f4, 0x7f0402f7, 
        0x7f0403b7, 0x7f0404a6, 0x7f0404a9
    };

    public static final int STYLEABLE_92[] = {
        0x7f0400fe, 0x7f04053c
    };

    public static final int STYLEABLE_93[] = {
        0x7f040203, 0x7f040204, 0x7f040205, 0x7f040347, 0x7f0403ad, 0x7f0403b4, 0x7f0403e0, 
        0x7f0403fe, 0x7f04040a, 0x7f0405f8, 0x7f0405f9, 0x7f0405fa
    };

    public static final int STYLEABLE_94[] = {
        0x01010176, 0x010102c9, 0x7f04040b
    };

    public static final int STYLEABLE_95[] = {
        0x7f0404ff
    };

    public static final int STYLEABLE_96[] = {
        0x010100dc, 0x0101031f, 0x7f04032c, 0x7f0403db, 0x7f04063f
    };

    public static final int STYLEABLE_97[] = {
        0x7f0403a8
    };

    public static final int STYLEABLE_98[] = {
        0x7f0403be, 0x7f04063b
    };

    public static final int STYLEABLE_99[] = {
        0x7f04040d, 0x7f040413
    };

    public static final int STYLEABLE_100[] = {
        0x010100c4, 0x010100eb, 0x010100f1, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 
        0x7f040273, 0x7f040307, 0x7f040470, 0x7f0404dc, 0x7f0404f7
    };

    public static final int STYLEABLE_101[] = {
        0x7f0402dd
    };

    public static final int STYLEABLE_102[] = {
        0x7f04005d
    };

    public static final int STYLEABLE_103[] = {
        0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f040104, 0x7f040139, 0x7f0401af, 
        0x7f0402a5, 0x7f0402c8, 0x7f040304, 0x7f040444, 0x7f040445, 0x7f04049c, 0x7f04049d, 
        0x7f04050b, 0x7f040514, 0x7f040640
    };

    /**
     * Ascending but not contiguous. After 0x7f040157 at position 4, the next entry is 0x7f04015b,
     * so the plus-p shortcut that works for STYLEABLE_48 holds here only for positions 0 to 4.
     */
    public static final int STYLEABLE_104[] = {
        0x7f040153, 0x7f040154, 0x7f040155, 0x7f040156, 0x7f040157, 0x7f04015b, 0x7f04015c, 
        0x7f04015d, 0x7f04015e, 0x7f04015f
    };

    public static final int STYLEABLE_105[] = {
        0x7f040148, 0x7f040149, 0x7f04014a, 0x7f04014b, 0x7f04014c, 0x7f04014d, 0x7f04014e, 
        0x7f0404a6, 0x7f0404a9, 0x7f040508, 0x7f040509
    };

    public static final int STYLEABLE_106[] = {
        0x0101000e, 0x01010024, 0x010100af, 0x01010146, 0x010102de, 0x010102df, 0x7f0402a7, 0x7f0402a8, 0x7f0402fb, 
        0x7f0402fc, 0x7f0404c1, 0x7f0404c2, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5, 0x7f0404c6, 0x7f0404c7, 
        0x7f0404c8, 0x7f0404c9, 0x7f0404ca, 0x7f0404cb, 0x7f0404cc, 0x7f0404cd, 0x7f0404ce, 0x7f0404cf, 
        0x7f0404d0, 0x7f0404d1, 0x7f0404d2, 0x7f0404d3, 0x7f0404d4, 0x7f0404d5, 0x7f0404d6, 0x7f0405cf, 
        0x7f0405d0, 0x7f0405d1, 0x7f0405d2, 0x7f0405d3, 0x7f0405d7, 0x7f0405d8, 0x7f0405d9, 0x7f0405dd, 
        0x7f04061a, 0x7f04061b, 0x7f04061c, 0x7f04061e
    };

    public static final int STYLEABLE_107[] = {
        0x7f0404d8, 0x7f0404d9, 0x7f0404da
    };

    public static final int STYLEABLE_108[] = {
        0x0101011f, 0x7f040023, 0x7f040030, 0x7f04004a, 0x7f04004d, 0x7f04004e, 0x7f04021b, 
        0x7f0403ae
    };

    /**
     * 29 values. From position 8 to 28 it runs consecutively from 0x7f0404e1, so position p holds
     * 0x7f0404e1 plus (p minus 8). For example, position 20 holds 0x7f0404ed.
     */
    public static final int STYLEABLE_109[] = {
        0x010100af, 0x010100b2, 0x0101013f, 0x01010140, 0x01010176, 0x0101017b, 0x01010262, 0x7f040435, 0x7f0404e1, 
        0x7f0404e2, 0x7f0404e3, 0x7f0404e4, 0x7f0404e5, 0x7f0404e6, 0x7f0404e7, 0x7f0404e8, 0x7f0404e9, 
        0x7f0404ea, 0x7f0404eb, 0x7f0404ec, 0x7f0404ed, 0x7f0404ee, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1, 
        0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5
    };

    /**
     * 0x7f04013f, its entry at position 1, is also the first entry of STYLEABLE_126.
     */
    public static final int STYLEABLE_110[] = {
        0x010100d0, 0x7f04013f
    };

    public static final int STYLEABLE_111[] = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
    };

    public static final int STYLEABLE_112[] = {
        0x01010199
    };

    public static final int STYLEABLE_113[] = {
        0x7f0401b0
    };

    public static final int STYLEABLE_114[] = {
        0x01010124, 0x01010125, 0x01010142, 0x7f0404b2, 0x7f0404e0, 0x7f04051d, 0x7f04051e, 
        0x7f040520, 0x7f0405d4, 0x7f0405d5, 0x7f0405d6, 0x7f040619, 0x7f040620, 0x7f040621
    };

    /**
     * Its one value, 0x7f040638, is position 1 of both STYLEABLE_73 and STYLEABLE_74.
     */
    public static final int STYLEABLE_115[] = {
        0x7f040638
    };

    public static final int STYLEABLE_116[] = {
        0x01010002, 0x010100f2, 0x0101014f
    };

    /**
     * 26 values. Positions 0 to 22 run consecutively from 0x7f040521 to 0x7f040537. Positions 23
     * to 25 then hold 0x7f040539 to 0x7f04053b, so the plus-p rule stops at position 22; position
     * 23, for example, holds 0x7f040539 and not 0x7f040538.
     */
    public static final int STYLEABLE_117[] = {
        0x7f040521, 0x7f040522, 0x7f040523, 0x7f040524, 0x7f040525, 0x7f040526, 0x7f040527, 0x7f040528, 
        0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c, 0x7f04052d, 0x7f04052e, 0x7f04052f, 0x7f040530, 
        0x7f040531, 0x7f040532, 0x7f040533, 0x7f040534, 0x7f040535, 0x7f040536, 0x7f040537, 0x7f040539, 
        0x7f04053a, 0x7f04053b
    };

    public static final int STYLEABLE_118[] = {
        0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x01010099, 0x0101009a, 0x0101009b, 
        0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x0101038c, 0x010103ac, 0x0101045d, 
        0x010104b6, 0x010104b7, 0x01010585, 0x7f04028b, 0x7f040294, 0x7f040541, 
        0x7f04055e, 0x7f04062c
    };

    public static final int STYLEABLE_119[] = {
        0x7f04055c
    };

    /**
     * 65 values, positions 0 to 64, in ascending order. Its last three entries, 0x7f040511 to
     * 0x7f040513, are consecutive.
     */
    public static final int STYLEABLE_120[] = {
        0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x7f040069, 0x7f04006a, 0x7f04006b, 0x7f04006c, 
        0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073, 0x7f040160, 
        0x7f040161, 0x7f040162, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f04021f, 0x7f040220, 0x7f040221, 
        0x7f040222, 0x7f040223, 0x7f040224, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 
        0x7f04022f, 0x7f040230, 0x7f040251, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3, 0x7f0402b8, 
        0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f040419, 0x7f04041a, 0x7f04041b, 0x7f04041c, 0x7f04041d, 
        0x7f04042b, 0x7f04042c, 0x7f04042d, 0x7f040437, 0x7f040438, 0x7f040439, 0x7f0404a6, 0x7f0404a9, 
        0x7f0404fa, 0x7f0404fb, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe, 0x7f040511, 0x7f040512, 0x7f040513
    };

    public static final int STYLEABLE_121[] = {
        0x01010034, 0x7f040225, 0x7f040226
    };

    public static final int STYLEABLE_122[] = {
        0x010100af, 0x01010140, 0x7f0400a7, 0x7f04010c, 0x7f04010d, 0x7f040142, 0x7f040143, 0x7f040144, 
        0x7f040145, 0x7f040146, 0x7f040147, 0x7f04036e, 0x7f04036f, 0x7f0403af, 0x7f0403b7, 0x7f0403f6, 
        0x7f0403f7, 0x7f040435, 0x7f04050c, 0x7f04050e, 0x7f04050f, 0x7f0405e0, 0x7f0405e4, 0x7f0405e5, 
        0x7f0405e6, 0x7f0405e7, 0x7f0405e8, 0x7f0405e9, 0x7f0405eb, 0x7f0405ec
    };

    /**
     * 31 values, positions 0 to 30. It opens with 0x01010034, as do STYLEABLE_16, STYLEABLE_17,
     * STYLEABLE_26, STYLEABLE_77 and STYLEABLE_121, each of which then continues differently.
     */
    public static final int STYLEABLE_123[] = {
        0x01010034, 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x010100af, 0x010100d5, 0x010100f6, 0x0101011f, 
        0x0101013f, 0x01010140, 0x0101014f, 0x0101016d, 0x0101016e, 0x01010171, 0x01010217, 0x01010218, 0x01010392, 0x01010393, 
        0x010103ac, 0x7f040036, 0x7f040037, 0x7f040039, 0x7f04003b, 0x7f040045, 0x7f04004d, 0x7f0400c5, 
        0x7f040158, 0x7f0401e0, 0x7f04037f, 0x7f040542
    };

    public static final int STYLEABLE_124[] = {
        0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 
        0x01010327, 0x01010328, 0x010103fa, 0x01010440
    };

    public static final int STYLEABLE_125[] = {
        0x010100d0, 0x7f040043, 0x7f04013b, 0x7f04013c, 0x7f040214, 0x7f040306, 0x7f0403d8, 
        0x7f04041e, 0x7f0404f8, 0x7f040622, 0x7f040624
    };

    public static final int STYLEABLE_126[] = {
        0x7f04013f, 0x7f04046c, 0x7f04046d, 0x7f04046e, 0x7f04046f
    };

    /**
     * 31 values, positions 0 to 30. Of these, only the last three come from the 0x7f04 range.
     */
    public static final int STYLEABLE_127[] = {
        0x01010000, 0x01010063, 0x0101007f, 0x010100d4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 
        0x010100da, 0x010100dc, 0x010100e0, 0x01010119, 0x0101013f, 0x01010140, 0x01010215, 0x010102a8, 0x010102a9, 0x010102aa, 
        0x010103a5, 0x010103b0, 0x010103b1, 0x010103b2, 0x010103b3, 0x010103b4, 0x01010440, 0x0101046b, 0x0101046c, 0x7f04040f, 
        0x7f040412, 0x7f040562
    };

    public static final int STYLEABLE_128[] = {
        0x010100d4, 0x7f04004d, 0x7f04004e
    };

    /**
     * Its one value, 0x010100c4, is also the first entry of STYLEABLE_35, STYLEABLE_36,
     * STYLEABLE_38, STYLEABLE_60 and STYLEABLE_100.
     */
    public static final int STYLEABLE_129[] = {
        0x010100c4
    };

    /**
     * Last array, holding three values. It begins with 0x010100d0, as do STYLEABLE_9,
     * STYLEABLE_110 and STYLEABLE_125. Its second value, 0x010100f2, is the first entry of
     * STYLEABLE_7.
     */
    public static final int STYLEABLE_130[] = {
        0x010100d0, 0x010100f2, 0x010100f3
    };

}
