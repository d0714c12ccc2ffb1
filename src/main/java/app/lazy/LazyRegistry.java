/*
 * Builds, for each new registry instance, a fixed table of public final LazyValue fields, one for
 * each pair of initializer class and index. Each field is set by passing a freshly built
 * initializer, given this registry and its index, to LazyFactory.create. Field initializers and
 * the instance initializer blocks run strictly in textual order during construction, so the text
 * fixes the order of the create calls. That order does not follow index order, and the initializer
 * classes are mixed together. Four blocks call create for one index each and drop the result, so
 * those indices have no field.
 */
package app.lazy;

import core.LazyValue;
import util.LazyFactory;

/**
 * Registry of lazily initialized objects.
 */
public final class LazyRegistry {
    /**
     * No constructor is declared, so Java's default public no-argument constructor runs these
     * initializers one at a time, top to bottom, after the implicit super() call. Passing this
     * hands FirstInitializers a registry whose later fields are still null: any initializer sees
     * as assigned only the fields declared above it. For each field in this class the index
     * argument matches the digit suffix of the field name, so firstLazy0 gets index 0.
     */
    public final LazyValue firstLazy0 = LazyFactory.create(new FirstInitializers(this, 0));
    /**
     * Being final, each field is assigned exactly once per registry, by its own initializer.
     * Giving a slot a different value means editing its declaration, because any later assignment
     * fails to compile.
     */
    public final LazyValue firstLazy1 = LazyFactory.create(new FirstInitializers(this, 1));
    public final LazyValue firstLazy2 = LazyFactory.create(new FirstInitializers(this, 2));
    public final LazyValue firstLazy3 = LazyFactory.create(new FirstInitializers(this, 3));
    /**
     * Each registry instance repeats the whole sequence. Two registries therefore make two create
     * calls for firstLazy4, each with its own FirstInitializers built around its own registry.
     */
    public final LazyValue firstLazy4 = LazyFactory.create(new FirstInitializers(this, 4));
    public final LazyValue firstLazy5 = LazyFactory.create(new FirstInitializers(this, 5));
    public final LazyValue firstLazy6 = LazyFactory.create(new FirstInitializers(this, 6));
    public final LazyValue firstLazy7 = LazyFactory.create(new FirstInitializers(this, 7));
    public final LazyValue firstLazy8 = LazyFactory.create(new FirstInitializers(this, 8));
    /**
     * If the FirstInitializers constructor or LazyFactory.create throws for an index such as 9,
     * construction stops there. firstLazy10 and everything below are never assigned and the new
     * expression yields no registry, although the initializers already built were handed a
     * reference to it.
     */
    public final LazyValue firstLazy9 = LazyFactory.create(new FirstInitializers(this, 9));
    public final LazyValue firstLazy10 = LazyFactory.create(new FirstInitializers(this, 10));
    public final LazyValue firstLazy11 = LazyFactory.create(new FirstInitializers(this, 11));
    public final LazyValue firstLazy12 = LazyFactory.create(new FirstInitializers(this, 12));
    public final LazyValue firstLazy13 = LazyFactory.create(new FirstInitializers(this, 13));
    public final LazyValue firstLazy14 = LazyFactory.create(new FirstInitializers(this, 14));
    /**
     * The First group runs unbroken from index 0 to 29. In each new registry its thirty create
     * calls are therefore the first thirty the class makes, in index order.
     */
    public final LazyValue firstLazy15 = LazyFactory.create(new FirstInitializers(this, 15));
    public final LazyValue firstLazy16 = LazyFactory.create(new FirstInitializers(this, 16));
    public final LazyValue firstLazy17 = LazyFactory.create(new FirstInitializers(this, 17));
    public final LazyValue firstLazy18 = LazyFactory.create(new FirstInitializers(this, 18));
    public final LazyValue firstLazy19 = LazyFactory.create(new FirstInitializers(this, 19));
    public final LazyValue firstLazy20 = LazyFactory.create(new FirstInitializers(this, 20));
    public final LazyValue firstLazy21 = LazyFactory.create(new FirstInitializers(this, 21));
    public final LazyValue firstLazy22 = LazyFactory.create(new FirstInitializers(this, 22));
    public final LazyValue firstLazy23 = LazyFactory.create(new FirstInitializers(this, 23));
    public final LazyValue firstLazy24 = LazyFactory.create(new FirstInitializers(this, 24));
    public final LazyValue firstLazy25 = LazyFactory.create(new FirstInitializers(this, 25));
    public final LazyValue firstLazy26 = LazyFactory.create(new FirstInitializers(this, 26));
    public final LazyValue firstLazy27 = LazyFactory.create(new FirstInitializers(this, 27));
    public final LazyValue firstLazy28 = LazyFactory.create(new FirstInitializers(this, 28));
    /**
     * Once firstLazy29 is assigned, all thirty First fields are set, so every initializer built
     * further down receives a registry whose First group is fully assigned.
     */
    public final LazyValue firstLazy29 = LazyFactory.create(new FirstInitializers(this, 29));
    /**
     * From here the Second and Third groups alternate: secondLazy0 to 5, then thirdLazy0 to 2,
     * then secondLazy6 to 8, then thirdLazy3 to 5, and so on. For example, when thirdLazy0 is
     * created, secondLazy0 to 5 are assigned but secondLazy6 is still null.
     */
    public final LazyValue secondLazy0 = LazyFactory.create(new SecondInitializers(this, 0));
    public final LazyValue secondLazy1 = LazyFactory.create(new SecondInitializers(this, 1));
    public final LazyValue secondLazy2 = LazyFactory.create(new SecondInitializers(this, 2));
    public final LazyValue secondLazy3 = LazyFactory.create(new SecondInitializers(this, 3));
    public final LazyValue secondLazy4 = LazyFactory.create(new SecondInitializers(this, 4));
    public final LazyValue secondLazy5 = LazyFactory.create(new SecondInitializers(this, 5));
    /**
     * ThirdInitializers first appears here. The Third group is split later on, with indices 27 to
     * 29 created before 21 to 26, so its index order and its creation order differ.
     */
    public final LazyValue thirdLazy0 = LazyFactory.create(new ThirdInitializers(this, 0));
    public final LazyValue thirdLazy1 = LazyFactory.create(new ThirdInitializers(this, 1));
    public final LazyValue thirdLazy2 = LazyFactory.create(new ThirdInitializers(this, 2));
    /**
     * secondLazy6 to 8 come after thirdLazy0 to 2. Moving a run across another group's run changes
     * which fields are already set when those initializers are built.
     */
    public final LazyValue secondLazy6 = LazyFactory.create(new SecondInitializers(this, 6));
    public final LazyValue secondLazy7 = LazyFactory.create(new SecondInitializers(this, 7));
    public final LazyValue secondLazy8 = LazyFactory.create(new SecondInitializers(this, 8));
    public final LazyValue thirdLazy3 = LazyFactory.create(new ThirdInitializers(this, 3));
    public final LazyValue thirdLazy4 = LazyFactory.create(new ThirdInitializers(this, 4));
    public final LazyValue thirdLazy5 = LazyFactory.create(new ThirdInitializers(this, 5));
    /**
     * The alternation in threes continues: secondLazy9 to 11, then thirdLazy6 to 8, then
     * secondLazy12 to 14.
     */
    public final LazyValue secondLazy9 = LazyFactory.create(new SecondInitializers(this, 9));
    public final LazyValue secondLazy10 = LazyFactory.create(new SecondInitializers(this, 10));
    public final LazyValue secondLazy11 = LazyFactory.create(new SecondInitializers(this, 11));
    public final LazyValue thirdLazy6 = LazyFactory.create(new ThirdInitializers(this, 6));
    public final LazyValue thirdLazy7 = LazyFactory.create(new ThirdInitializers(this, 7));
    public final LazyValue thirdLazy8 = LazyFactory.create(new ThirdInitializers(this, 8));
    public final LazyValue secondLazy12 = LazyFactory.create(new SecondInitializers(this, 12));
    public final LazyValue secondLazy13 = LazyFactory.create(new SecondInitializers(this, 13));
    public final LazyValue secondLazy14 = LazyFactory.create(new SecondInitializers(this, 14));
    /**
     * thirdLazy9 through thirdLazy20 form one unbroken run of twelve. Throughout it, only Second
     * indices 0 to 14 are assigned.
     */
    public final LazyValue thirdLazy9 = LazyFactory.create(new ThirdInitializers(this, 9));
    public final LazyValue thirdLazy10 = LazyFactory.create(new ThirdInitializers(this, 10));
    public final LazyValue thirdLazy11 = LazyFactory.create(new ThirdInitializers(this, 11));
    public final LazyValue thirdLazy12 = LazyFactory.create(new ThirdInitializers(this, 12));
    public final LazyValue thirdLazy13 = LazyFactory.create(new ThirdInitializers(this, 13));
    public final LazyValue thirdLazy14 = LazyFactory.create(new ThirdInitializers(this, 14));
    public final LazyValue thirdLazy15 = LazyFactory.create(new ThirdInitializers(this, 15));
    public final LazyValue thirdLazy16 = LazyFactory.create(new ThirdInitializers(this, 16));
    public final LazyValue thirdLazy17 = LazyFactory.create(new ThirdInitializers(this, 17));
    public final LazyValue thirdLazy18 = LazyFactory.create(new ThirdInitializers(this, 18));
    public final LazyValue thirdLazy19 = LazyFactory.create(new ThirdInitializers(this, 19));
    public final LazyValue thirdLazy20 = LazyFactory.create(new ThirdInitializers(this, 20));
    /**
     * secondLazy15 to 23 follow directly. At this point Third holds indices 0 to 20 but not yet 21
     * to 29.
     */
    public final LazyValue secondLazy15 = LazyFactory.create(new SecondInitializers(this, 15));
    public final LazyValue secondLazy16 = LazyFactory.create(new SecondInitializers(this, 16));
    public final LazyValue secondLazy17 = LazyFactory.create(new SecondInitializers(this, 17));
    public final LazyValue secondLazy18 = LazyFactory.create(new SecondInitializers(this, 18));
    public final LazyValue secondLazy19 = LazyFactory.create(new SecondInitializers(this, 19));
    public final LazyValue secondLazy20 = LazyFactory.create(new SecondInitializers(this, 20));
    public final LazyValue secondLazy21 = LazyFactory.create(new SecondInitializers(this, 21));
    public final LazyValue secondLazy22 = LazyFactory.create(new SecondInitializers(this, 22));
    public final LazyValue secondLazy23 = LazyFactory.create(new SecondInitializers(this, 23));
    /**
     * thirdLazy27 to 29 are created here, well before thirdLazy21 to 26, which come further down
     * after fifthLazy8. Traced through: when thirdLazy27 is built, thirdLazy21 is still null.
     */
    public final LazyValue thirdLazy27 = LazyFactory.create(new ThirdInitializers(this, 27));
    public final LazyValue thirdLazy28 = LazyFactory.create(new ThirdInitializers(this, 28));
    public final LazyValue thirdLazy29 = LazyFactory.create(new ThirdInitializers(this, 29));
    /**
     * The Fourth group starts here and alternates with the tail of Second: fourthLazy0 to 2, then
     * secondLazy24 to 26, then fourthLazy3 to 8, then secondLazy27 to 29.
     */
    public final LazyValue fourthLazy0 = LazyFactory.create(new FourthInitializers(this, 0));
    public final LazyValue fourthLazy1 = LazyFactory.create(new FourthInitializers(this, 1));
    public final LazyValue fourthLazy2 = LazyFactory.create(new FourthInitializers(this, 2));
    public final LazyValue secondLazy24 = LazyFactory.create(new SecondInitializers(this, 24));
    public final LazyValue secondLazy25 = LazyFactory.create(new SecondInitializers(this, 25));
    public final LazyValue secondLazy26 = LazyFactory.create(new SecondInitializers(this, 26));
    public final LazyValue fourthLazy3 = LazyFactory.create(new FourthInitializers(this, 3));
    public final LazyValue fourthLazy4 = LazyFactory.create(new FourthInitializers(this, 4));
    public final LazyValue fourthLazy5 = LazyFactory.create(new FourthInitializers(this, 5));
    public final LazyValue fourthLazy6 = LazyFactory.create(new FourthInitializers(this, 6));
    public final LazyValue fourthLazy7 = LazyFactory.create(new FourthInitializers(this, 7));
    public final LazyValue fourthLazy8 = LazyFactory.create(new FourthInitializers(this, 8));
    /**
     * secondLazy27 to 29 complete the Second group. From here on all thirty Second fields, indices
     * 0 to 29, are assigned.
     */
    public final LazyValue secondLazy27 = LazyFactory.create(new SecondInitializers(this, 27));
    public final LazyValue secondLazy28 = LazyFactory.create(new SecondInitializers(this, 28));
    public final LazyValue secondLazy29 = LazyFactory.create(new SecondInitializers(this, 29));
    /**
     * fourthLazy9 to 14 run six in a row before the Fifth group begins, so fifthLazy0 is built
     * while Fourth holds indices 0 to 14.
     */
    public final LazyValue fourthLazy9 = LazyFactory.create(new FourthInitializers(this, 9));
    public final LazyValue fourthLazy10 = LazyFactory.create(new FourthInitializers(this, 10));
    public final LazyValue fourthLazy11 = LazyFactory.create(new FourthInitializers(this, 11));
    public final LazyValue fourthLazy12 = LazyFactory.create(new FourthInitializers(this, 12));
    public final LazyValue fourthLazy13 = LazyFactory.create(new FourthInitializers(this, 13));
    public final LazyValue fourthLazy14 = LazyFactory.create(new FourthInitializers(this, 14));
    /**
     * The Fifth group starts with indices 0 to 5. It then alternates with the rest of Fourth and,
     * further down, with Sixth and Seventh. Its last run, 27 to 29, comes only after
     * seventhLazy29.
     */
    public final LazyValue fifthLazy0 = LazyFactory.create(new FifthInitializers(this, 0));
    public final LazyValue fifthLazy1 = LazyFactory.create(new FifthInitializers(this, 1));
    public final LazyValue fifthLazy2 = LazyFactory.create(new FifthInitializers(this, 2));
    public final LazyValue fifthLazy3 = LazyFactory.create(new FifthInitializers(this, 3));
    public final LazyValue fifthLazy4 = LazyFactory.create(new FifthInitializers(this, 4));
    public final LazyValue fifthLazy5 = LazyFactory.create(new FifthInitializers(this, 5));
    /**
     * fourthLazy15 to 20 follow fifthLazy5, so their initializers see only Fifth indices 0 to 5
     * assigned.
     */
    public final LazyValue fourthLazy15 = LazyFactory.create(new FourthInitializers(this, 15));
    public final LazyValue fourthLazy16 = LazyFactory.create(new FourthInitializers(this, 16));
    public final LazyValue fourthLazy17 = LazyFactory.create(new FourthInitializers(this, 17));
    public final LazyValue fourthLazy18 = LazyFactory.create(new FourthInitializers(this, 18));
    public final LazyValue fourthLazy19 = LazyFactory.create(new FourthInitializers(this, 19));
    public final LazyValue fourthLazy20 = LazyFactory.create(new FourthInitializers(this, 20));
    /**
     * fifthLazy6 to 8 come next. After them the remaining Third indices interrupt both the Fourth
     * and the Fifth sequences.
     */
    public final LazyValue fifthLazy6 = LazyFactory.create(new FifthInitializers(this, 6));
    public final LazyValue fifthLazy7 = LazyFactory.create(new FifthInitializers(this, 7));
    public final LazyValue fifthLazy8 = LazyFactory.create(new FifthInitializers(this, 8));
    /**
     * thirdLazy21 to 26 close the Third group. After thirdLazy26 every Third index from 0 to 29 is
     * assigned, though the last ones to be assigned are 21 to 26, not 27 to 29.
     */
    public final LazyValue thirdLazy21 = LazyFactory.create(new ThirdInitializers(this, 21));
    public final LazyValue thirdLazy22 = LazyFactory.create(new ThirdInitializers(this, 22));
    public final LazyValue thirdLazy23 = LazyFactory.create(new ThirdInitializers(this, 23));
    public final LazyValue thirdLazy24 = LazyFactory.create(new ThirdInitializers(this, 24));
    public final LazyValue thirdLazy25 = LazyFactory.create(new ThirdInitializers(this, 25));
    public final LazyValue thirdLazy26 = LazyFactory.create(new ThirdInitializers(this, 26));
    /**
     * fourthLazy21 to 29 run unbroken and complete the Fourth group, so from fourthLazy29 onward
     * all thirty Fourth fields are set.
     */
    public final LazyValue fourthLazy21 = LazyFactory.create(new FourthInitializers(this, 21));
    public final LazyValue fourthLazy22 = LazyFactory.create(new FourthInitializers(this, 22));
    public final LazyValue fourthLazy23 = LazyFactory.create(new FourthInitializers(this, 23));
    public final LazyValue fourthLazy24 = LazyFactory.create(new FourthInitializers(this, 24));
    public final LazyValue fourthLazy25 = LazyFactory.create(new FourthInitializers(this, 25));
    public final LazyValue fourthLazy26 = LazyFactory.create(new FourthInitializers(this, 26));
    public final LazyValue fourthLazy27 = LazyFactory.create(new FourthInitializers(this, 27));
    public final LazyValue fourthLazy28 = LazyFactory.create(new FourthInitializers(this, 28));
    public final LazyValue fourthLazy29 = LazyFactory.create(new FourthInitializers(this, 29));
    /**
     * Sixth begins here and alternates with Fifth in runs of three: sixthLazy0 to 2, fifthLazy9 to
     * 11, sixthLazy3 to 5, fifthLazy12 to 14, sixthLazy6 to 8, fifthLazy15 to 17.
     */
    public final LazyValue sixthLazy0 = LazyFactory.create(new SixthInitializers(this, 0));
    public final LazyValue sixthLazy1 = LazyFactory.create(new SixthInitializers(this, 1));
    public final LazyValue sixthLazy2 = LazyFactory.create(new SixthInitializers(this, 2));
    /**
     * fifthLazy9 to 11 resume the Fifth group, which paused after index 8 while the Third and
     * Fourth groups were finished.
     */
    public final LazyValue fifthLazy9 = LazyFactory.create(new FifthInitializers(this, 9));
    public final LazyValue fifthLazy10 = LazyFactory.create(new FifthInitializers(this, 10));
    public final LazyValue fifthLazy11 = LazyFactory.create(new FifthInitializers(this, 11));
    public final LazyValue sixthLazy3 = LazyFactory.create(new SixthInitializers(this, 3));
    public final LazyValue sixthLazy4 = LazyFactory.create(new SixthInitializers(this, 4));
    public final LazyValue sixthLazy5 = LazyFactory.create(new SixthInitializers(this, 5));
    public final LazyValue fifthLazy12 = LazyFactory.create(new FifthInitializers(this, 12));
    public final LazyValue fifthLazy13 = LazyFactory.create(new FifthInitializers(this, 13));
    public final LazyValue fifthLazy14 = LazyFactory.create(new FifthInitializers(this, 14));
    public final LazyValue sixthLazy6 = LazyFactory.create(new SixthInitializers(this, 6));
    public final LazyValue sixthLazy7 = LazyFactory.create(new SixthInitializers(this, 7));
    public final LazyValue sixthLazy8 = LazyFactory.create(new SixthInitializers(this, 8));
    public final LazyValue fifthLazy15 = LazyFactory.create(new FifthInitializers(this, 15));
    public final LazyValue fifthLazy16 = LazyFactory.create(new FifthInitializers(this, 16));
    public final LazyValue fifthLazy17 = LazyFactory.create(new FifthInitializers(this, 17));
    /**
     * sixthLazy9 to 29 form one run of twenty-one fields. After it the Sixth group is complete,
     * with all thirty indices.
     */
    public final LazyValue sixthLazy9 = LazyFactory.create(new SixthInitializers(this, 9));
    public final LazyValue sixthLazy10 = LazyFactory.create(new SixthInitializers(this, 10));
    public final LazyValue sixthLazy11 = LazyFactory.create(new SixthInitializers(this, 11));
    public final LazyValue sixthLazy12 = LazyFactory.create(new SixthInitializers(this, 12));
    public final LazyValue sixthLazy13 = LazyFactory.create(new SixthInitializers(this, 13));
    public final LazyValue sixthLazy14 = LazyFactory.create(new SixthInitializers(this, 14));
    public final LazyValue sixthLazy15 = LazyFactory.create(new SixthInitializers(this, 15));
    public final LazyValue sixthLazy16 = LazyFactory.create(new SixthInitializers(this, 16));
    public final LazyValue sixthLazy17 = LazyFactory.create(new SixthInitializers(this, 17));
    public final LazyValue sixthLazy18 = LazyFactory.create(new SixthInitializers(this, 18));
    public final LazyValue sixthLazy19 = LazyFactory.create(new SixthInitializers(this, 19));
    public final LazyValue sixthLazy20 = LazyFactory.create(new SixthInitializers(this, 20));
    public final LazyValue sixthLazy21 = LazyFactory.create(new SixthInitializers(this, 21));
    public final LazyValue sixthLazy22 = LazyFactory.create(new SixthInitializers(this, 22));
    public final LazyValue sixthLazy23 = LazyFactory.create(new SixthInitializers(this, 23));
    public final LazyValue sixthLazy24 = LazyFactory.create(new SixthInitializers(this, 24));
    public final LazyValue sixthLazy25 = LazyFactory.create(new SixthInitializers(this, 25));
    public final LazyValue sixthLazy26 = LazyFactory.create(new SixthInitializers(this, 26));
    public final LazyValue sixthLazy27 = LazyFactory.create(new SixthInitializers(this, 27));
    public final LazyValue sixthLazy28 = LazyFactory.create(new SixthInitializers(this, 28));
    public final LazyValue sixthLazy29 = LazyFactory.create(new SixthInitializers(this, 29));
    /**
     * The Seventh group opens with indices 0 to 5 and then alternates with Fifth: seventhLazy6 to
     * 8 come after fifthLazy18 to 20, and seventhLazy9 to 13 come after fifthLazy21 to 23.
     */
    public final LazyValue seventhLazy0 = LazyFactory.create(new SeventhInitializers(this, 0));
    public final LazyValue seventhLazy1 = LazyFactory.create(new SeventhInitializers(this, 1));
    public final LazyValue seventhLazy2 = LazyFactory.create(new SeventhInitializers(this, 2));
    public final LazyValue seventhLazy3 = LazyFactory.create(new SeventhInitializers(this, 3));
    public final LazyValue seventhLazy4 = LazyFactory.create(new SeventhInitializers(this, 4));
    public final LazyValue seventhLazy5 = LazyFactory.create(new SeventhInitializers(this, 5));
    /**
     * fifthLazy18 to 20 are built while only seventhLazy0 to 5 exist. This ordering decides which
     * Seventh fields an initializer constructed here would find assigned.
     */
    public final LazyValue fifthLazy18 = LazyFactory.create(new FifthInitializers(this, 18));
    public final LazyValue fifthLazy19 = LazyFactory.create(new FifthInitializers(this, 19));
    public final LazyValue fifthLazy20 = LazyFactory.create(new FifthInitializers(this, 20));
    public final LazyValue seventhLazy6 = LazyFactory.create(new SeventhInitializers(this, 6));
    public final LazyValue seventhLazy7 = LazyFactory.create(new SeventhInitializers(this, 7));
    public final LazyValue seventhLazy8 = LazyFactory.create(new SeventhInitializers(this, 8));
    public final LazyValue fifthLazy21 = LazyFactory.create(new FifthInitializers(this, 21));
    public final LazyValue fifthLazy22 = LazyFactory.create(new FifthInitializers(this, 22));
    public final LazyValue fifthLazy23 = LazyFactory.create(new FifthInitializers(this, 23));
    /**
     * seventhLazy9 to 13 form a run of five. It stops at 13 because index 14 goes to the
     * initializer block below rather than to a field.
     */
    public final LazyValue seventhLazy9 = LazyFactory.create(new SeventhInitializers(this, 9));
    public final LazyValue seventhLazy10 = LazyFactory.create(new SeventhInitializers(this, 10));
    public final LazyValue seventhLazy11 = LazyFactory.create(new SeventhInitializers(this, 11));
    public final LazyValue seventhLazy12 = LazyFactory.create(new SeventhInitializers(this, 12));
    public final LazyValue seventhLazy13 = LazyFactory.create(new SeventhInitializers(this, 13));

    {
        // Created but not kept.
        LazyFactory.create(new SeventhInitializers(this, 14));
    }

    /**
     * The instance initializer block just above runs between seventhLazy13 and seventhLazy15,
     * because Java runs such blocks in textual order among the field initializers. It builds
     * SeventhInitializers for index 14 and passes it to LazyFactory.create at that point in
     * construction, but no field keeps what create returns.
     */
    public final LazyValue seventhLazy15 = LazyFactory.create(new SeventhInitializers(this, 15));
    public final LazyValue seventhLazy16 = LazyFactory.create(new SeventhInitializers(this, 16));
    public final LazyValue seventhLazy17 = LazyFactory.create(new SeventhInitializers(this, 17));
    public final LazyValue seventhLazy18 = LazyFactory.create(new SeventhInitializers(this, 18));
    public final LazyValue seventhLazy19 = LazyFactory.create(new SeventhInitializers(this, 19));
    public final LazyValue seventhLazy20 = LazyFactory.create(new SeventhInitializers(this, 20));
    /**
     * fifthLazy24 to 26 interrupt the Seventh group between indices 20 and 21.
     */
    public final LazyValue fifthLazy24 = LazyFactory.create(new FifthInitializers(this, 24));
    public final LazyValue fifthLazy25 = LazyFactory.create(new FifthInitializers(this, 25));
    public final LazyValue fifthLazy26 = LazyFactory.create(new FifthInitializers(this, 26));
    /**
     * seventhLazy21 to 29 finish the Seventh group. Its fields cover indices 0 to 13 and 15 to 29,
     * twenty-nine in all, and this class has no member named seventhLazy14.
     */
    public final LazyValue seventhLazy21 = LazyFactory.create(new SeventhInitializers(this, 21));
    public final LazyValue seventhLazy22 = LazyFactory.create(new SeventhInitializers(this, 22));
    public final LazyValue seventhLazy23 = LazyFactory.create(new SeventhInitializers(this, 23));
    public final LazyValue seventhLazy24 = LazyFactory.create(new SeventhInitializers(this, 24));
    public final LazyValue seventhLazy25 = LazyFactory.create(new SeventhInitializers(this, 25));
    public final LazyValue seventhLazy26 = LazyFactory.create(new SeventhInitializers(this, 26));
    public final LazyValue seventhLazy27 = LazyFactory.create(new SeventhInitializers(this, 27));
    public final LazyValue seventhLazy28 = LazyFactory.create(new SeventhInitializers(this, 28));
    public final LazyValue seventhLazy29 = LazyFactory.create(new SeventhInitializers(this, 29));
    /**
     * fifthLazy27 to 29 are the last Fifth fields created. The Fifth group, indices 0 to 29, is
     * complete only from here, after all the Sixth and Seventh fields.
     */
    public final LazyValue fifthLazy27 = LazyFactory.create(new FifthInitializers(this, 27));
    public final LazyValue fifthLazy28 = LazyFactory.create(new FifthInitializers(this, 28));
    public final LazyValue fifthLazy29 = LazyFactory.create(new FifthInitializers(this, 29));
    /**
     * Eighth opens with nine fields in a row, indices 0 to 8, and then alternates with Ninth:
     * ninthLazy0 to 2, eighthLazy9 to 11, ninthLazy3 to 5, eighthLazy12 to 17, ninthLazy6 to 8,
     * eighthLazy18 to 23.
     */
    public final LazyValue eighthLazy0 = LazyFactory.create(new EighthInitializers(this, 0));
    public final LazyValue eighthLazy1 = LazyFactory.create(new EighthInitializers(this, 1));
    public final LazyValue eighthLazy2 = LazyFactory.create(new EighthInitializers(this, 2));
    public final LazyValue eighthLazy3 = LazyFactory.create(new EighthInitializers(this, 3));
    public final LazyValue eighthLazy4 = LazyFactory.create(new EighthInitializers(this, 4));
    public final LazyValue eighthLazy5 = LazyFactory.create(new EighthInitializers(this, 5));
    public final LazyValue eighthLazy6 = LazyFactory.create(new EighthInitializers(this, 6));
    public final LazyValue eighthLazy7 = LazyFactory.create(new EighthInitializers(this, 7));
    public final LazyValue eighthLazy8 = LazyFactory.create(new EighthInitializers(this, 8));
    /**
     * ninthLazy0 is built after eighthLazy8, so its initializer receives a registry with Eighth
     * indices 0 to 8 assigned and 9 to 29 still null.
     */
    public final LazyValue ninthLazy0 = LazyFactory.create(new NinthInitializers(this, 0));
    public final LazyValue ninthLazy1 = LazyFactory.create(new NinthInitializers(this, 1));
    public final LazyValue ninthLazy2 = LazyFactory.create(new NinthInitializers(this, 2));
    public final LazyValue eighthLazy9 = LazyFactory.create(new EighthInitializers(this, 9));
    public final LazyValue eighthLazy10 = LazyFactory.create(new EighthInitializers(this, 10));
    public final LazyValue eighthLazy11 = LazyFactory.create(new EighthInitializers(this, 11));
    public final LazyValue ninthLazy3 = LazyFactory.create(new NinthInitializers(this, 3));
    public final LazyValue ninthLazy4 = LazyFactory.create(new NinthInitializers(this, 4));
    public final LazyValue ninthLazy5 = LazyFactory.create(new NinthInitializers(this, 5));
    /**
     * eighthLazy12 to 17 form a run of six, longer than the runs of three around it, so ninthLazy6
     * comes after eighthLazy17.
     */
    public final LazyValue eighthLazy12 = LazyFactory.create(new EighthInitializers(this, 12));
    public final LazyValue eighthLazy13 = LazyFactory.create(new EighthInitializers(this, 13));
    public final LazyValue eighthLazy14 = LazyFactory.create(new EighthInitializers(this, 14));
    public final LazyValue eighthLazy15 = LazyFactory.create(new EighthInitializers(this, 15));
    public final LazyValue eighthLazy16 = LazyFactory.create(new EighthInitializers(this, 16));
    public final LazyValue eighthLazy17 = LazyFactory.create(new EighthInitializers(this, 17));
    public final LazyValue ninthLazy6 = LazyFactory.create(new NinthInitializers(this, 6));
    public final LazyValue ninthLazy7 = LazyFactory.create(new NinthInitializers(this, 7));
    public final LazyValue ninthLazy8 = LazyFactory.create(new NinthInitializers(this, 8));
    /**
     * eighthLazy18 to 23 are followed by the whole rest of the Ninth group. Eighth therefore stays
     * at indices 0 to 23 until after ninthLazy29 and the first Tenth fields.
     */
    public final LazyValue eighthLazy18 = LazyFactory.create(new EighthInitializers(this, 18));
    public final LazyValue eighthLazy19 = LazyFactory.create(new EighthInitializers(this, 19));
    public final LazyValue eighthLazy20 = LazyFactory.create(new EighthInitializers(this, 20));
    public final LazyValue eighthLazy21 = LazyFactory.create(new EighthInitializers(this, 21));
    public final LazyValue eighthLazy22 = LazyFactory.create(new EighthInitializers(this, 22));
    public final LazyValue eighthLazy23 = LazyFactory.create(new EighthInitializers(this, 23));
    /**
     * ninthLazy9 to 29 run unbroken, twenty-one fields, and complete the Ninth group with every
     * index from 0 to 29.
     */
    public final LazyValue ninthLazy9 = LazyFactory.create(new NinthInitializers(this, 9));
    public final LazyValue ninthLazy10 = LazyFactory.create(new NinthInitializers(this, 10));
    public final LazyValue ninthLazy11 = LazyFactory.create(new NinthInitializers(this, 11));
    public final LazyValue ninthLazy12 = LazyFactory.create(new NinthInitializers(this, 12));
    public final LazyValue ninthLazy13 = LazyFactory.create(new NinthInitializers(this, 13));
    public final LazyValue ninthLazy14 = LazyFactory.create(new NinthInitializers(this, 14));
    public final LazyValue ninthLazy15 = LazyFactory.create(new NinthInitializers(this, 15));
    public final LazyValue ninthLazy16 = LazyFactory.create(new NinthInitializers(this, 16));
    public final LazyValue ninthLazy17 = LazyFactory.create(new NinthInitializers(this, 17));
    public final LazyValue ninthLazy18 = LazyFactory.create(new NinthInitializers(this, 18));
    public final LazyValue ninthLazy19 = LazyFactory.create(new NinthInitializers(this, 19));
    public final LazyValue ninthLazy20 = LazyFactory.create(new NinthInitializers(this, 20));
    public final LazyValue ninthLazy21 = LazyFactory.create(new NinthInitializers(this, 21));
    public final LazyValue ninthLazy22 = LazyFactory.create(new NinthInitializers(this, 22));
    public final LazyValue ninthLazy23 = LazyFactory.create(new NinthInitializers(this, 23));
    public final LazyValue ninthLazy24 = LazyFactory.create(new NinthInitializers(this, 24));
    public final LazyValue ninthLazy25 = LazyFactory.create(new NinthInitializers(this, 25));
    public final LazyValue ninthLazy26 = LazyFactory.create(new NinthInitializers(this, 26));
    public final LazyValue ninthLazy27 = LazyFactory.create(new NinthInitializers(this, 27));
    public final LazyValue ninthLazy28 = LazyFactory.create(new NinthInitializers(this, 28));
    public final LazyValue ninthLazy29 = LazyFactory.create(new NinthInitializers(this, 29));
    /**
     * Tenth starts here, and its fields are not created in index order. The order is 0 to 5, then
     * 9 to 14, then 6 to 8, then 18 to 29, and 15 to 17 only near the end of the class.
     */
    public final LazyValue tenthLazy0 = LazyFactory.create(new TenthInitializers(this, 0));
    public final LazyValue tenthLazy1 = LazyFactory.create(new TenthInitializers(this, 1));
    public final LazyValue tenthLazy2 = LazyFactory.create(new TenthInitializers(this, 2));
    /**
     * eighthLazy24 to 29 complete the Eighth group after the first three Tenth fields, so
     * tenthLazy0 to 2 see Eighth assigned only up to index 23.
     */
    public final LazyValue eighthLazy24 = LazyFactory.create(new EighthInitializers(this, 24));
    public final LazyValue eighthLazy25 = LazyFactory.create(new EighthInitializers(this, 25));
    public final LazyValue eighthLazy26 = LazyFactory.create(new EighthInitializers(this, 26));
    public final LazyValue eighthLazy27 = LazyFactory.create(new EighthInitializers(this, 27));
    public final LazyValue eighthLazy28 = LazyFactory.create(new EighthInitializers(this, 28));
    public final LazyValue eighthLazy29 = LazyFactory.create(new EighthInitializers(this, 29));
    /**
     * Eleventh begins once Eighth is complete. Its indices come in the order 0 to 2, 6 to 7, the
     * discarded 8, 9 to 14, 3 to 5, then 15 to 29, with Tenth and Twelfth runs in between.
     */
    public final LazyValue eleventhLazy0 = LazyFactory.create(new EleventhInitializers(this, 0));
    public final LazyValue eleventhLazy1 = LazyFactory.create(new EleventhInitializers(this, 1));
    public final LazyValue eleventhLazy2 = LazyFactory.create(new EleventhInitializers(this, 2));
    /**
     * tenthLazy3 to 5 come after eleventhLazy0 to 2. They are followed directly by tenthLazy9 to
     * 11, which skip indices 6 to 8.
     */
    public final LazyValue tenthLazy3 = LazyFactory.create(new TenthInitializers(this, 3));
    public final LazyValue tenthLazy4 = LazyFactory.create(new TenthInitializers(this, 4));
    public final LazyValue tenthLazy5 = LazyFactory.create(new TenthInitializers(this, 5));
    /**
     * A traced example of the order: tenthLazy9 is created before tenthLazy6, which appears only
     * after tenthLazy12 to 14. When tenthLazy9 is built, tenthLazy6 is still null.
     */
    public final LazyValue tenthLazy9 = LazyFactory.create(new TenthInitializers(this, 9));
    public final LazyValue tenthLazy10 = LazyFactory.create(new TenthInitializers(this, 10));
    public final LazyValue tenthLazy11 = LazyFactory.create(new TenthInitializers(this, 11));
    /**
     * eleventhLazy6 and 7 form a run of two that ends right before the block for Eleventh index 8.
     */
    public final LazyValue eleventhLazy6 = LazyFactory.create(new EleventhInitializers(this, 6));
    public final LazyValue eleventhLazy7 = LazyFactory.create(new EleventhInitializers(this, 7));

    {
        // Created but not kept.
        LazyFactory.create(new EleventhInitializers(this, 8));
    }

    /**
     * In construction order, the block just above runs between eleventhLazy7 and eleventhLazy9. It
     * passes EleventhInitializers for index 8 to LazyFactory.create and ignores the return value,
     * so the Eleventh fields cover every index from 0 to 29 except 8.
     */
    public final LazyValue eleventhLazy9 = LazyFactory.create(new EleventhInitializers(this, 9));
    public final LazyValue eleventhLazy10 = LazyFactory.create(new EleventhInitializers(this, 10));
    public final LazyValue eleventhLazy11 = LazyFactory.create(new EleventhInitializers(this, 11));
    public final LazyValue eleventhLazy12 = LazyFactory.create(new EleventhInitializers(this, 12));
    public final LazyValue eleventhLazy13 = LazyFactory.create(new EleventhInitializers(this, 13));
    public final LazyValue eleventhLazy14 = LazyFactory.create(new EleventhInitializers(this, 14));
    /**
     * tenthLazy12 to 14 are created before tenthLazy6 to 8, which come directly below, so both of
     * these Tenth runs are out of index order.
     */
    public final LazyValue tenthLazy12 = LazyFactory.create(new TenthInitializers(this, 12));
    public final LazyValue tenthLazy13 = LazyFactory.create(new TenthInitializers(this, 13));
    public final LazyValue tenthLazy14 = LazyFactory.create(new TenthInitializers(this, 14));
    /**
     * tenthLazy6 to 8 come here, after tenthLazy12 to 14. With them, Tenth holds indices 0 to 14.
     */
    public final LazyValue tenthLazy6 = LazyFactory.create(new TenthInitializers(this, 6));
    public final LazyValue tenthLazy7 = LazyFactory.create(new TenthInitializers(this, 7));
    public final LazyValue tenthLazy8 = LazyFactory.create(new TenthInitializers(this, 8));
    /**
     * eleventhLazy3 to 5 are created after eleventhLazy9 to 14, so the lower Eleventh indices are
     * not all in place until this run finishes.
     */
    public final LazyValue eleventhLazy3 = LazyFactory.create(new EleventhInitializers(this, 3));
    public final LazyValue eleventhLazy4 = LazyFactory.create(new EleventhInitializers(this, 4));
    public final LazyValue eleventhLazy5 = LazyFactory.create(new EleventhInitializers(this, 5));
    /**
     * The alternation in runs of three continues: eleventhLazy15 to 17, then tenthLazy18 to 20,
     * then eleventhLazy18 to 20.
     */
    public final LazyValue eleventhLazy15 = LazyFactory.create(new EleventhInitializers(this, 15));
    public final LazyValue eleventhLazy16 = LazyFactory.create(new EleventhInitializers(this, 16));
    public final LazyValue eleventhLazy17 = LazyFactory.create(new EleventhInitializers(this, 17));
    public final LazyValue tenthLazy18 = LazyFactory.create(new TenthInitializers(this, 18));
    public final LazyValue tenthLazy19 = LazyFactory.create(new TenthInitializers(this, 19));
    public final LazyValue tenthLazy20 = LazyFactory.create(new TenthInitializers(this, 20));
    public final LazyValue eleventhLazy18 = LazyFactory.create(new EleventhInitializers(this, 18));
    public final LazyValue eleventhLazy19 = LazyFactory.create(new EleventhInitializers(this, 19));
    public final LazyValue eleventhLazy20 = LazyFactory.create(new EleventhInitializers(this, 20));
    /**
     * tenthLazy21 to 29 run nine in a row. Tenth then holds every index except 15 to 17, which are
     * assigned only much further down, after nineteenthLazy8.
     */
    public final LazyValue tenthLazy21 = LazyFactory.create(new TenthInitializers(this, 21));
    public final LazyValue tenthLazy22 = LazyFactory.create(new TenthInitializers(this, 22));
    public final LazyValue tenthLazy23 = LazyFactory.create(new TenthInitializers(this, 23));
    public final LazyValue tenthLazy24 = LazyFactory.create(new TenthInitializers(this, 24));
    public final LazyValue tenthLazy25 = LazyFactory.create(new TenthInitializers(this, 25));
    public final LazyValue tenthLazy26 = LazyFactory.create(new TenthInitializers(this, 26));
    public final LazyValue tenthLazy27 = LazyFactory.create(new TenthInitializers(this, 27));
    public final LazyValue tenthLazy28 = LazyFactory.create(new TenthInitializers(this, 28));
    public final LazyValue tenthLazy29 = LazyFactory.create(new TenthInitializers(this, 29));
    /**
     * Twelfth starts here and alternates with the rest of Eleventh. Its own order is 0 to 8, 12 to
     * 14, 9 to 11, 18 to 19, the discarded 20, 15 to 17, then 21 to 29.
     */
    public final LazyValue twelfthLazy0 = LazyFactory.create(new TwelfthInitializers(this, 0));
    public final LazyValue twelfthLazy1 = LazyFactory.create(new TwelfthInitializers(this, 1));
    public final LazyValue twelfthLazy2 = LazyFactory.create(new TwelfthInitializers(this, 2));
    public final LazyValue eleventhLazy21 = LazyFactory.create(new EleventhInitializers(this, 21));
    public final LazyValue eleventhLazy22 = LazyFactory.create(new EleventhInitializers(this, 22));
    public final LazyValue eleventhLazy23 = LazyFactory.create(new EleventhInitializers(this, 23));
    public final LazyValue twelfthLazy3 = LazyFactory.create(new TwelfthInitializers(this, 3));
    public final LazyValue twelfthLazy4 = LazyFactory.create(new TwelfthInitializers(this, 4));
    public final LazyValue twelfthLazy5 = LazyFactory.create(new TwelfthInitializers(this, 5));
    /**
     * eleventhLazy24 to 29 complete the Eleventh group, which holds twenty-nine fields: every
     * index from 0 to 29 except 8.
     */
    public final LazyValue eleventhLazy24 = LazyFactory.create(new EleventhInitializers(this, 24));
    public final LazyValue eleventhLazy25 = LazyFactory.create(new EleventhInitializers(this, 25));
    public final LazyValue eleventhLazy26 = LazyFactory.create(new EleventhInitializers(this, 26));
    public final LazyValue eleventhLazy27 = LazyFactory.create(new EleventhInitializers(this, 27));
    public final LazyValue eleventhLazy28 = LazyFactory.create(new EleventhInitializers(this, 28));
    public final LazyValue eleventhLazy29 = LazyFactory.create(new EleventhInitializers(this, 29));
    public final LazyValue twelfthLazy6 = LazyFactory.create(new TwelfthInitializers(this, 6));
    public final LazyValue twelfthLazy7 = LazyFactory.create(new TwelfthInitializers(this, 7));
    public final LazyValue twelfthLazy8 = LazyFactory.create(new TwelfthInitializers(this, 8));
    /**
     * twelfthLazy12 to 14 come before twelfthLazy9 to 11, so twelfthLazy9, for instance, is still
     * null when twelfthLazy14 is created.
     */
    public final LazyValue twelfthLazy12 = LazyFactory.create(new TwelfthInitializers(this, 12));
    public final LazyValue twelfthLazy13 = LazyFactory.create(new TwelfthInitializers(this, 13));
    public final LazyValue twelfthLazy14 = LazyFactory.create(new TwelfthInitializers(this, 14));
    public final LazyValue twelfthLazy9 = LazyFactory.create(new TwelfthInitializers(this, 9));
    public final LazyValue twelfthLazy10 = LazyFactory.create(new TwelfthInitializers(this, 10));
    public final LazyValue twelfthLazy11 = LazyFactory.create(new TwelfthInitializers(this, 11));
    /**
     * twelfthLazy18 and 19 end right before the block that handles Twelfth index 20, for which no
     * field is kept.
     */
    public final LazyValue twelfthLazy18 = LazyFactory.create(new TwelfthInitializers(this, 18));
    public final LazyValue twelfthLazy19 = LazyFactory.create(new TwelfthInitializers(this, 19));

    {
        // Created but not kept.
        LazyFactory.create(new TwelfthInitializers(this, 20));
    }

    /**
     * The block above runs between twelfthLazy19 and twelfthLazy15. It passes TwelfthInitializers
     * for index 20 to create and discards the result, and twelfthLazy15 to 17 follow it, after 18
     * and 19.
     */
    public final LazyValue twelfthLazy15 = LazyFactory.create(new TwelfthInitializers(this, 15));
    public final LazyValue twelfthLazy16 = LazyFactory.create(new TwelfthInitializers(this, 16));
    public final LazyValue twelfthLazy17 = LazyFactory.create(new TwelfthInitializers(this, 17));
    /**
     * Thirteenth starts with twelve fields in a row, indices 0 to 11. Its indices 12 to 14 are
     * created later, after indices 15 to 23.
     */
    public final LazyValue thirteenthLazy0 = LazyFactory.create(new ThirteenthInitializers(this, 0));
    public final LazyValue thirteenthLazy1 = LazyFactory.create(new ThirteenthInitializers(this, 1));
    public final LazyValue thirteenthLazy2 = LazyFactory.create(new ThirteenthInitializers(this, 2));
    public final LazyValue thirteenthLazy3 = LazyFactory.create(new ThirteenthInitializers(this, 3));
    public final LazyValue thirteenthLazy4 = LazyFactory.create(new ThirteenthInitializers(this, 4));
    public final LazyValue thirteenthLazy5 = LazyFactory.create(new ThirteenthInitializers(this, 5));
    public final LazyValue thirteenthLazy6 = LazyFactory.create(new ThirteenthInitializers(this, 6));
    public final LazyValue thirteenthLazy7 = LazyFactory.create(new ThirteenthInitializers(this, 7));
    public final LazyValue thirteenthLazy8 = LazyFactory.create(new ThirteenthInitializers(this, 8));
    public final LazyValue thirteenthLazy9 = LazyFactory.create(new ThirteenthInitializers(this, 9));
    public final LazyValue thirteenthLazy10 = LazyFactory.create(new ThirteenthInitializers(this, 10));
    public final LazyValue thirteenthLazy11 = LazyFactory.create(new ThirteenthInitializers(this, 11));
    /**
     * twelfthLazy21 to 29 complete the Twelfth group: twenty-nine fields, covering indices 0 to 29
     * except 20.
     */
    public final LazyValue twelfthLazy21 = LazyFactory.create(new TwelfthInitializers(this, 21));
    public final LazyValue twelfthLazy22 = LazyFactory.create(new TwelfthInitializers(this, 22));
    public final LazyValue twelfthLazy23 = LazyFactory.create(new TwelfthInitializers(this, 23));
    public final LazyValue twelfthLazy24 = LazyFactory.create(new TwelfthInitializers(this, 24));
    public final LazyValue twelfthLazy25 = LazyFactory.create(new TwelfthInitializers(this, 25));
    public final LazyValue twelfthLazy26 = LazyFactory.create(new TwelfthInitializers(this, 26));
    public final LazyValue twelfthLazy27 = LazyFactory.create(new TwelfthInitializers(this, 27));
    public final LazyValue twelfthLazy28 = LazyFactory.create(new TwelfthInitializers(this, 28));
    public final LazyValue twelfthLazy29 = LazyFactory.create(new TwelfthInitializers(this, 29));
    /**
     * thirteenthLazy15 to 17 come before thirteenthLazy12 to 14, so Thirteenth is out of index
     * order between 12 and 17.
     */
    public final LazyValue thirteenthLazy15 = LazyFactory.create(new ThirteenthInitializers(this, 15));
    public final LazyValue thirteenthLazy16 = LazyFactory.create(new ThirteenthInitializers(this, 16));
    public final LazyValue thirteenthLazy17 = LazyFactory.create(new ThirteenthInitializers(this, 17));
    /**
     * Fourteenth opens at index 3, not 0. fourteenthLazy3 to 5 are built before fourteenthLazy0 to
     * 2, so the FourteenthInitializers for index 3 receives a registry whose fourteenthLazy0 is
     * still null.
     */
    public final LazyValue fourteenthLazy3 = LazyFactory.create(new FourteenthInitializers(this, 3));
    public final LazyValue fourteenthLazy4 = LazyFactory.create(new FourteenthInitializers(this, 4));
    public final LazyValue fourteenthLazy5 = LazyFactory.create(new FourteenthInitializers(this, 5));
    public final LazyValue thirteenthLazy18 = LazyFactory.create(new ThirteenthInitializers(this, 18));
    public final LazyValue thirteenthLazy19 = LazyFactory.create(new ThirteenthInitializers(this, 19));
    public final LazyValue thirteenthLazy20 = LazyFactory.create(new ThirteenthInitializers(this, 20));
    public final LazyValue thirteenthLazy21 = LazyFactory.create(new ThirteenthInitializers(this, 21));
    public final LazyValue thirteenthLazy22 = LazyFactory.create(new ThirteenthInitializers(this, 22));
    public final LazyValue thirteenthLazy23 = LazyFactory.create(new ThirteenthInitializers(this, 23));
    /**
     * fourteenthLazy0 to 2 follow thirteenthLazy18 to 23.
     */
    public final LazyValue fourteenthLazy0 = LazyFactory.create(new FourteenthInitializers(this, 0));
    public final LazyValue fourteenthLazy1 = LazyFactory.create(new FourteenthInitializers(this, 1));
    public final LazyValue fourteenthLazy2 = LazyFactory.create(new FourteenthInitializers(this, 2));
    /**
     * thirteenthLazy12 to 14 fill the gap left between indices 11 and 15 in the Thirteenth group.
     */
    public final LazyValue thirteenthLazy12 = LazyFactory.create(new ThirteenthInitializers(this, 12));
    public final LazyValue thirteenthLazy13 = LazyFactory.create(new ThirteenthInitializers(this, 13));
    public final LazyValue thirteenthLazy14 = LazyFactory.create(new ThirteenthInitializers(this, 14));
    public final LazyValue fourteenthLazy6 = LazyFactory.create(new FourteenthInitializers(this, 6));
    public final LazyValue fourteenthLazy7 = LazyFactory.create(new FourteenthInitializers(this, 7));
    public final LazyValue fourteenthLazy8 = LazyFactory.create(new FourteenthInitializers(this, 8));
    public final LazyValue thirteenthLazy24 = LazyFactory.create(new ThirteenthInitializers(this, 24));
    public final LazyValue thirteenthLazy25 = LazyFactory.create(new ThirteenthInitializers(this, 25));
    public final LazyValue thirteenthLazy26 = LazyFactory.create(new ThirteenthInitializers(this, 26));
    public final LazyValue fourteenthLazy9 = LazyFactory.create(new FourteenthInitializers(this, 9));
    public final LazyValue fourteenthLazy10 = LazyFactory.create(new FourteenthInitializers(this, 10));
    public final LazyValue fourteenthLazy11 = LazyFactory.create(new FourteenthInitializers(this, 11));
    /**
     * thirteenthLazy27 to 29 complete the Thirteenth group, with all thirty indices from 0 to 29
     * assigned.
     */
    public final LazyValue thirteenthLazy27 = LazyFactory.create(new ThirteenthInitializers(this, 27));
    public final LazyValue thirteenthLazy28 = LazyFactory.create(new ThirteenthInitializers(this, 28));
    public final LazyValue thirteenthLazy29 = LazyFactory.create(new ThirteenthInitializers(this, 29));
    public final LazyValue fourteenthLazy12 = LazyFactory.create(new FourteenthInitializers(this, 12));
    public final LazyValue fourteenthLazy13 = LazyFactory.create(new FourteenthInitializers(this, 13));
    public final LazyValue fourteenthLazy14 = LazyFactory.create(new FourteenthInitializers(this, 14));
    /**
     * Fifteenth begins with indices 0 to 2. Its other runs come in the order 3 to 5, 6 to 8, 9 to
     * 14, 18 to 19, the discarded 20, 21 to 23, 15 to 17 and 24 to 29.
     */
    public final LazyValue fifteenthLazy0 = LazyFactory.create(new FifteenthInitializers(this, 0));
    public final LazyValue fifteenthLazy1 = LazyFactory.create(new FifteenthInitializers(this, 1));
    public final LazyValue fifteenthLazy2 = LazyFactory.create(new FifteenthInitializers(this, 2));
    /**
     * fourteenthLazy15 to 23 form a run of nine between fifteenthLazy2 and fifteenthLazy3.
     */
    public final LazyValue fourteenthLazy15 = LazyFactory.create(new FourteenthInitializers(this, 15));
    public final LazyValue fourteenthLazy16 = LazyFactory.create(new FourteenthInitializers(this, 16));
    public final LazyValue fourteenthLazy17 = LazyFactory.create(new FourteenthInitializers(this, 17));
    public final LazyValue fourteenthLazy18 = LazyFactory.create(new FourteenthInitializers(this, 18));
    public final LazyValue fourteenthLazy19 = LazyFactory.create(new FourteenthInitializers(this, 19));
    public final LazyValue fourteenthLazy20 = LazyFactory.create(new FourteenthInitializers(this, 20));
    public final LazyValue fourteenthLazy21 = LazyFactory.create(new FourteenthInitializers(this, 21));
    public final LazyValue fourteenthLazy22 = LazyFactory.create(new FourteenthInitializers(this, 22));
    public final LazyValue fourteenthLazy23 = LazyFactory.create(new FourteenthInitializers(this, 23));
    public final LazyValue fifteenthLazy3 = LazyFactory.create(new FifteenthInitializers(this, 3));
    public final LazyValue fifteenthLazy4 = LazyFactory.create(new FifteenthInitializers(this, 4));
    public final LazyValue fifteenthLazy5 = LazyFactory.create(new FifteenthInitializers(this, 5));
    /**
     * fourteenthLazy24 to 29 complete the Fourteenth group, covering all indices from 0 to 29.
     */
    public final LazyValue fourteenthLazy24 = LazyFactory.create(new FourteenthInitializers(this, 24));
    public final LazyValue fourteenthLazy25 = LazyFactory.create(new FourteenthInitializers(this, 25));
    public final LazyValue fourteenthLazy26 = LazyFactory.create(new FourteenthInitializers(this, 26));
    public final LazyValue fourteenthLazy27 = LazyFactory.create(new FourteenthInitializers(this, 27));
    public final LazyValue fourteenthLazy28 = LazyFactory.create(new FourteenthInitializers(this, 28));
    public final LazyValue fourteenthLazy29 = LazyFactory.create(new FourteenthInitializers(this, 29));
    /**
     * Sixteenth opens with its indices in the order 0 to 2, 6 to 8, 3 to 5, so sixteenthLazy6 is
     * created before sixteenthLazy3.
     */
    public final LazyValue sixteenthLazy0 = LazyFactory.create(new SixteenthInitializers(this, 0));
    public final LazyValue sixteenthLazy1 = LazyFactory.create(new SixteenthInitializers(this, 1));
    public final LazyValue sixteenthLazy2 = LazyFactory.create(new SixteenthInitializers(this, 2));
    public final LazyValue sixteenthLazy6 = LazyFactory.create(new SixteenthInitializers(this, 6));
    public final LazyValue sixteenthLazy7 = LazyFactory.create(new SixteenthInitializers(this, 7));
    public final LazyValue sixteenthLazy8 = LazyFactory.create(new SixteenthInitializers(this, 8));
    public final LazyValue sixteenthLazy3 = LazyFactory.create(new SixteenthInitializers(this, 3));
    public final LazyValue sixteenthLazy4 = LazyFactory.create(new SixteenthInitializers(this, 4));
    public final LazyValue sixteenthLazy5 = LazyFactory.create(new SixteenthInitializers(this, 5));
    /**
     * fifteenthLazy6 to 8 break the Sixteenth sequence between index 5 and index 9.
     */
    public final LazyValue fifteenthLazy6 = LazyFactory.create(new FifteenthInitializers(this, 6));
    public final LazyValue fifteenthLazy7 = LazyFactory.create(new FifteenthInitializers(this, 7));
    public final LazyValue fifteenthLazy8 = LazyFactory.create(new FifteenthInitializers(this, 8));
    /**
     * sixteenthLazy9 to 17 run nine in a row. The Sixteenth indices 18 to 20 are created later,
     * after 21 to 23.
     */
    public final LazyValue sixteenthLazy9 = LazyFactory.create(new SixteenthInitializers(this, 9));
    public final LazyValue sixteenthLazy10 = LazyFactory.create(new SixteenthInitializers(this, 10));
    public final LazyValue sixteenthLazy11 = LazyFactory.create(new SixteenthInitializers(this, 11));
    public final LazyValue sixteenthLazy12 = LazyFactory.create(new SixteenthInitializers(this, 12));
    public final LazyValue sixteenthLazy13 = LazyFactory.create(new SixteenthInitializers(this, 13));
    public final LazyValue sixteenthLazy14 = LazyFactory.create(new SixteenthInitializers(this, 14));
    public final LazyValue sixteenthLazy15 = LazyFactory.create(new SixteenthInitializers(this, 15));
    public final LazyValue sixteenthLazy16 = LazyFactory.create(new SixteenthInitializers(this, 16));
    public final LazyValue sixteenthLazy17 = LazyFactory.create(new SixteenthInitializers(this, 17));
    /**
     * fifteenthLazy9 to 14 bring the Fifteenth group to indices 0 to 14 assigned.
     */
    public final LazyValue fifteenthLazy9 = LazyFactory.create(new FifteenthInitializers(this, 9));
    public final LazyValue fifteenthLazy10 = LazyFactory.create(new FifteenthInitializers(this, 10));
    public final LazyValue fifteenthLazy11 = LazyFactory.create(new FifteenthInitializers(this, 11));
    public final LazyValue fifteenthLazy12 = LazyFactory.create(new FifteenthInitializers(this, 12));
    public final LazyValue fifteenthLazy13 = LazyFactory.create(new FifteenthInitializers(this, 13));
    public final LazyValue fifteenthLazy14 = LazyFactory.create(new FifteenthInitializers(this, 14));
    /**
     * sixteenthLazy21 to 23 come before sixteenthLazy18 to 20, which are directly below.
     */
    public final LazyValue sixteenthLazy21 = LazyFactory.create(new SixteenthInitializers(this, 21));
    public final LazyValue sixteenthLazy22 = LazyFactory.create(new SixteenthInitializers(this, 22));
    public final LazyValue sixteenthLazy23 = LazyFactory.create(new SixteenthInitializers(this, 23));
    public final LazyValue sixteenthLazy18 = LazyFactory.create(new SixteenthInitializers(this, 18));
    public final LazyValue sixteenthLazy19 = LazyFactory.create(new SixteenthInitializers(this, 19));
    public final LazyValue sixteenthLazy20 = LazyFactory.create(new SixteenthInitializers(this, 20));
    public final LazyValue sixteenthLazy24 = LazyFactory.create(new SixteenthInitializers(this, 24));
    public final LazyValue sixteenthLazy25 = LazyFactory.create(new SixteenthInitializers(this, 25));
    public final LazyValue sixteenthLazy26 = LazyFactory.create(new SixteenthInitializers(this, 26));
    /**
     * Seventeenth opens in the same order as Sixteenth did: 0 to 2, then 6 to 8, then 3 to 5. Its
     * later runs are 12 to 14, 21 to 26, 18 to 20, 27 to 29, 15 to 17 and finally 9 to 11.
     */
    public final LazyValue seventeenthLazy0 = LazyFactory.create(new SeventeenthInitializers(this, 0));
    public final LazyValue seventeenthLazy1 = LazyFactory.create(new SeventeenthInitializers(this, 1));
    public final LazyValue seventeenthLazy2 = LazyFactory.create(new SeventeenthInitializers(this, 2));
    public final LazyValue seventeenthLazy6 = LazyFactory.create(new SeventeenthInitializers(this, 6));
    public final LazyValue seventeenthLazy7 = LazyFactory.create(new SeventeenthInitializers(this, 7));
    public final LazyValue seventeenthLazy8 = LazyFactory.create(new SeventeenthInitializers(this, 8));
    public final LazyValue seventeenthLazy3 = LazyFactory.create(new SeventeenthInitializers(this, 3));
    public final LazyValue seventeenthLazy4 = LazyFactory.create(new SeventeenthInitializers(this, 4));
    public final LazyValue seventeenthLazy5 = LazyFactory.create(new SeventeenthInitializers(this, 5));
    /**
     * sixteenthLazy27 to 29 complete the Sixteenth group, with all thirty indices, after the first
     * nine Seventeenth fields.
     */
    public final LazyValue sixteenthLazy27 = LazyFactory.create(new SixteenthInitializers(this, 27));
    public final LazyValue sixteenthLazy28 = LazyFactory.create(new SixteenthInitializers(this, 28));
    public final LazyValue sixteenthLazy29 = LazyFactory.create(new SixteenthInitializers(this, 29));
    /**
     * seventeenthLazy12 to 14 are created while Seventeenth indices 9 to 11 are still null. Those
     * indices come last in the group.
     */
    public final LazyValue seventeenthLazy12 = LazyFactory.create(new SeventeenthInitializers(this, 12));
    public final LazyValue seventeenthLazy13 = LazyFactory.create(new SeventeenthInitializers(this, 13));
    public final LazyValue seventeenthLazy14 = LazyFactory.create(new SeventeenthInitializers(this, 14));
    public final LazyValue seventeenthLazy21 = LazyFactory.create(new SeventeenthInitializers(this, 21));
    public final LazyValue seventeenthLazy22 = LazyFactory.create(new SeventeenthInitializers(this, 22));
    public final LazyValue seventeenthLazy23 = LazyFactory.create(new SeventeenthInitializers(this, 23));
    public final LazyValue seventeenthLazy24 = LazyFactory.create(new SeventeenthInitializers(this, 24));
    public final LazyValue seventeenthLazy25 = LazyFactory.create(new SeventeenthInitializers(this, 25));
    public final LazyValue seventeenthLazy26 = LazyFactory.create(new SeventeenthInitializers(this, 26));
    /**
     * fifteenthLazy18 and 19 end right before the block that handles Fifteenth index 20.
     */
    public final LazyValue fifteenthLazy18 = LazyFactory.create(new FifteenthInitializers(this, 18));
    public final LazyValue fifteenthLazy19 = LazyFactory.create(new FifteenthInitializers(this, 19));

    {
        // Created but not kept.
        LazyFactory.create(new FifteenthInitializers(this, 20));
    }

    /**
     * The block above runs between fifteenthLazy19 and eighteenthLazy3. It passes
     * FifteenthInitializers for index 20 to create and discards the result. Eighteenth then opens
     * at index 3, and its indices 0 to 2 are created after fifteenthLazy21 to 23.
     */
    public final LazyValue eighteenthLazy3 = LazyFactory.create(new EighteenthInitializers(this, 3));
    public final LazyValue eighteenthLazy4 = LazyFactory.create(new EighteenthInitializers(this, 4));
    public final LazyValue eighteenthLazy5 = LazyFactory.create(new EighteenthInitializers(this, 5));
    /**
     * fifteenthLazy21 to 23 are assigned before fifteenthLazy15 to 17, so this group too is out of
     * index order.
     */
    public final LazyValue fifteenthLazy21 = LazyFactory.create(new FifteenthInitializers(this, 21));
    public final LazyValue fifteenthLazy22 = LazyFactory.create(new FifteenthInitializers(this, 22));
    public final LazyValue fifteenthLazy23 = LazyFactory.create(new FifteenthInitializers(this, 23));
    /**
     * eighteenthLazy0 to 2 follow eighteenthLazy3 to 5. When the initializer for Eighteenth index
     * 3 is built, eighteenthLazy0 is still null.
     */
    public final LazyValue eighteenthLazy0 = LazyFactory.create(new EighteenthInitializers(this, 0));
    public final LazyValue eighteenthLazy1 = LazyFactory.create(new EighteenthInitializers(this, 1));
    public final LazyValue eighteenthLazy2 = LazyFactory.create(new EighteenthInitializers(this, 2));
    /**
     * The order here is seventeenthLazy18 to 20, then 27 to 29, then 15 to 17. For example,
     * seventeenthLazy27 is built while seventeenthLazy15 is still null.
     */
    public final LazyValue seventeenthLazy18 = LazyFactory.create(new SeventeenthInitializers(this, 18));
    public final LazyValue seventeenthLazy19 = LazyFactory.create(new SeventeenthInitializers(this, 19));
    public final LazyValue seventeenthLazy20 = LazyFactory.create(new SeventeenthInitializers(this, 20));
    public final LazyValue seventeenthLazy27 = LazyFactory.create(new SeventeenthInitializers(this, 27));
    public final LazyValue seventeenthLazy28 = LazyFactory.create(new SeventeenthInitializers(this, 28));
    public final LazyValue seventeenthLazy29 = LazyFactory.create(new SeventeenthInitializers(this, 29));
    public final LazyValue seventeenthLazy15 = LazyFactory.create(new SeventeenthInitializers(this, 15));
    public final LazyValue seventeenthLazy16 = LazyFactory.create(new SeventeenthInitializers(this, 16));
    public final LazyValue seventeenthLazy17 = LazyFactory.create(new SeventeenthInitializers(this, 17));
    /**
     * fifteenthLazy15 to 17 are created here, after fifteenthLazy21 to 23, so the middle Fifteenth
     * indices arrive late.
     */
    public final LazyValue fifteenthLazy15 = LazyFactory.create(new FifteenthInitializers(this, 15));
    public final LazyValue fifteenthLazy16 = LazyFactory.create(new FifteenthInitializers(this, 16));
    public final LazyValue fifteenthLazy17 = LazyFactory.create(new FifteenthInitializers(this, 17));
    /**
     * seventeenthLazy9 to 11 complete the Seventeenth group, which has all thirty indices even
     * though they were created out of order.
     */
    public final LazyValue seventeenthLazy9 = LazyFactory.create(new SeventeenthInitializers(this, 9));
    public final LazyValue seventeenthLazy10 = LazyFactory.create(new SeventeenthInitializers(this, 10));
    public final LazyValue seventeenthLazy11 = LazyFactory.create(new SeventeenthInitializers(this, 11));
    /**
     * eighteenthLazy6 to 8 complete Eighteenth indices 0 to 8, the first nine in index terms.
     */
    public final LazyValue eighteenthLazy6 = LazyFactory.create(new EighteenthInitializers(this, 6));
    public final LazyValue eighteenthLazy7 = LazyFactory.create(new EighteenthInitializers(this, 7));
    public final LazyValue eighteenthLazy8 = LazyFactory.create(new EighteenthInitializers(this, 8));
    /**
     * fifteenthLazy24 to 29 complete the Fifteenth group: twenty-nine fields, covering indices 0
     * to 29 except 20.
     */
    public final LazyValue fifteenthLazy24 = LazyFactory.create(new FifteenthInitializers(this, 24));
    public final LazyValue fifteenthLazy25 = LazyFactory.create(new FifteenthInitializers(this, 25));
    public final LazyValue fifteenthLazy26 = LazyFactory.create(new FifteenthInitializers(this, 26));
    public final LazyValue fifteenthLazy27 = LazyFactory.create(new FifteenthInitializers(this, 27));
    public final LazyValue fifteenthLazy28 = LazyFactory.create(new FifteenthInitializers(this, 28));
    public final LazyValue fifteenthLazy29 = LazyFactory.create(new FifteenthInitializers(this, 29));
    /**
     * eighteenthLazy12 to 14 come before eighteenthLazy9 to 11, so Eighteenth is out of index
     * order here as well as at its start.
     */
    public final LazyValue eighteenthLazy12 = LazyFactory.create(new EighteenthInitializers(this, 12));
    public final LazyValue eighteenthLazy13 = LazyFactory.create(new EighteenthInitializers(this, 13));
    public final LazyValue eighteenthLazy14 = LazyFactory.create(new EighteenthInitializers(this, 14));
    public final LazyValue eighteenthLazy9 = LazyFactory.create(new EighteenthInitializers(this, 9));
    public final LazyValue eighteenthLazy10 = LazyFactory.create(new EighteenthInitializers(this, 10));
    public final LazyValue eighteenthLazy11 = LazyFactory.create(new EighteenthInitializers(this, 11));
    /**
     * eighteenthLazy15 to 26 run twelve in a row. Eighteenth then has every index except 27 to 29.
     */
    public final LazyValue eighteenthLazy15 = LazyFactory.create(new EighteenthInitializers(this, 15));
    public final LazyValue eighteenthLazy16 = LazyFactory.create(new EighteenthInitializers(this, 16));
    public final LazyValue eighteenthLazy17 = LazyFactory.create(new EighteenthInitializers(this, 17));
    public final LazyValue eighteenthLazy18 = LazyFactory.create(new EighteenthInitializers(this, 18));
    public final LazyValue eighteenthLazy19 = LazyFactory.create(new EighteenthInitializers(this, 19));
    public final LazyValue eighteenthLazy20 = LazyFactory.create(new EighteenthInitializers(this, 20));
    public final LazyValue eighteenthLazy21 = LazyFactory.create(new EighteenthInitializers(this, 21));
    public final LazyValue eighteenthLazy22 = LazyFactory.create(new EighteenthInitializers(this, 22));
    public final LazyValue eighteenthLazy23 = LazyFactory.create(new EighteenthInitializers(this, 23));
    public final LazyValue eighteenthLazy24 = LazyFactory.create(new EighteenthInitializers(this, 24));
    public final LazyValue eighteenthLazy25 = LazyFactory.create(new EighteenthInitializers(this, 25));
    public final LazyValue eighteenthLazy26 = LazyFactory.create(new EighteenthInitializers(this, 26));
    /**
     * Nineteenth starts with indices 0 to 2. The group goes only up to index 11, and its last run
     * is nineteenthLazy9 to 11.
     */
    public final LazyValue nineteenthLazy0 = LazyFactory.create(new NineteenthInitializers(this, 0));
    public final LazyValue nineteenthLazy1 = LazyFactory.create(new NineteenthInitializers(this, 1));
    public final LazyValue nineteenthLazy2 = LazyFactory.create(new NineteenthInitializers(this, 2));
    /**
     * Twentieth opens here, between Nineteenth's first run and its second.
     */
    public final LazyValue twentiethLazy0 = LazyFactory.create(new TwentiethInitializers(this, 0));
    public final LazyValue twentiethLazy1 = LazyFactory.create(new TwentiethInitializers(this, 1));
    public final LazyValue twentiethLazy2 = LazyFactory.create(new TwentiethInitializers(this, 2));
    /**
     * eighteenthLazy27 to 29 complete the Eighteenth group, covering all indices from 0 to 29.
     */
    public final LazyValue eighteenthLazy27 = LazyFactory.create(new EighteenthInitializers(this, 27));
    public final LazyValue eighteenthLazy28 = LazyFactory.create(new EighteenthInitializers(this, 28));
    public final LazyValue eighteenthLazy29 = LazyFactory.create(new EighteenthInitializers(this, 29));
    /**
     * nineteenthLazy3 to 8 run six in a row.
     */
    public final LazyValue nineteenthLazy3 = LazyFactory.create(new NineteenthInitializers(this, 3));
    public final LazyValue nineteenthLazy4 = LazyFactory.create(new NineteenthInitializers(this, 4));
    public final LazyValue nineteenthLazy5 = LazyFactory.create(new NineteenthInitializers(this, 5));
    public final LazyValue nineteenthLazy6 = LazyFactory.create(new NineteenthInitializers(this, 6));
    public final LazyValue nineteenthLazy7 = LazyFactory.create(new NineteenthInitializers(this, 7));
    public final LazyValue nineteenthLazy8 = LazyFactory.create(new NineteenthInitializers(this, 8));
    /**
     * tenthLazy15 to 17 are the last Tenth fields created. Only from here does Tenth hold all
     * thirty indices, long after the other Tenth fields and after the groups up to Twentieth have
     * begun.
     */
    public final LazyValue tenthLazy15 = LazyFactory.create(new TenthInitializers(this, 15));
    public final LazyValue tenthLazy16 = LazyFactory.create(new TenthInitializers(this, 16));
    public final LazyValue tenthLazy17 = LazyFactory.create(new TenthInitializers(this, 17));
    /**
     * twentiethLazy3 to 23 run twenty-one in a row.
     */
    public final LazyValue twentiethLazy3 = LazyFactory.create(new TwentiethInitializers(this, 3));
    public final LazyValue twentiethLazy4 = LazyFactory.create(new TwentiethInitializers(this, 4));
    public final LazyValue twentiethLazy5 = LazyFactory.create(new TwentiethInitializers(this, 5));
    public final LazyValue twentiethLazy6 = LazyFactory.create(new TwentiethInitializers(this, 6));
    public final LazyValue twentiethLazy7 = LazyFactory.create(new TwentiethInitializers(this, 7));
    public final LazyValue twentiethLazy8 = LazyFactory.create(new TwentiethInitializers(this, 8));
    public final LazyValue twentiethLazy9 = LazyFactory.create(new TwentiethInitializers(this, 9));
    public final LazyValue twentiethLazy10 = LazyFactory.create(new TwentiethInitializers(this, 10));
    public final LazyValue twentiethLazy11 = LazyFactory.create(new TwentiethInitializers(this, 11));
    public final LazyValue twentiethLazy12 = LazyFactory.create(new TwentiethInitializers(this, 12));
    public final LazyValue twentiethLazy13 = LazyFactory.create(new TwentiethInitializers(this, 13));
    public final LazyValue twentiethLazy14 = LazyFactory.create(new TwentiethInitializers(this, 14));
    public final LazyValue twentiethLazy15 = LazyFactory.create(new TwentiethInitializers(this, 15));
    public final LazyValue twentiethLazy16 = LazyFactory.create(new TwentiethInitializers(this, 16));
    public final LazyValue twentiethLazy17 = LazyFactory.create(new TwentiethInitializers(this, 17));
    public final LazyValue twentiethLazy18 = LazyFactory.create(new TwentiethInitializers(this, 18));
    public final LazyValue twentiethLazy19 = LazyFactory.create(new TwentiethInitializers(this, 19));
    public final LazyValue twentiethLazy20 = LazyFactory.create(new TwentiethInitializers(this, 20));
    public final LazyValue twentiethLazy21 = LazyFactory.create(new TwentiethInitializers(this, 21));
    public final LazyValue twentiethLazy22 = LazyFactory.create(new TwentiethInitializers(this, 22));
    public final LazyValue twentiethLazy23 = LazyFactory.create(new TwentiethInitializers(this, 23));
    /**
     * nineteenthLazy9 to 11 are the last Nineteenth fields. The group holds twelve fields, indices
     * 0 to 11.
     */
    public final LazyValue nineteenthLazy9 = LazyFactory.create(new NineteenthInitializers(this, 9));
    public final LazyValue nineteenthLazy10 = LazyFactory.create(new NineteenthInitializers(this, 10));
    public final LazyValue nineteenthLazy11 = LazyFactory.create(new NineteenthInitializers(this, 11));
    /**
     * twentiethLazy24 to 29 complete the Twentieth group, covering all indices from 0 to 29.
     */
    public final LazyValue twentiethLazy24 = LazyFactory.create(new TwentiethInitializers(this, 24));
    public final LazyValue twentiethLazy25 = LazyFactory.create(new TwentiethInitializers(this, 25));
    public final LazyValue twentiethLazy26 = LazyFactory.create(new TwentiethInitializers(this, 26));
    public final LazyValue twentiethLazy27 = LazyFactory.create(new TwentiethInitializers(this, 27));
    public final LazyValue twentiethLazy28 = LazyFactory.create(new TwentiethInitializers(this, 28));
    public final LazyValue twentiethLazy29 = LazyFactory.create(new TwentiethInitializers(this, 29));
    /**
     * TwentyFirst holds nine fields, indices 0 to 8, created in index order at the very end. Their
     * initializers therefore receive a registry in which every field above is already assigned.
     */
    public final LazyValue twentyFirstLazy0 = LazyFactory.create(new TwentyFirstInitializers(this, 0));
    public final LazyValue twentyFirstLazy1 = LazyFactory.create(new TwentyFirstInitializers(this, 1));
    public final LazyValue twentyFirstLazy2 = LazyFactory.create(new TwentyFirstInitializers(this, 2));
    public final LazyValue twentyFirstLazy3 = LazyFactory.create(new TwentyFirstInitializers(this, 3));
    public final LazyValue twentyFirstLazy4 = LazyFactory.create(new TwentyFirstInitializers(this, 4));
    public final LazyValue twentyFirstLazy5 = LazyFactory.create(new TwentyFirstInitializers(this, 5));
    public final LazyValue twentyFirstLazy6 = LazyFactory.create(new TwentyFirstInitializers(this, 6));
    public final LazyValue twentyFirstLazy7 = LazyFactory.create(new TwentyFirstInitializers(this, 7));
    /**
     * After twentyFirstLazy8, the last initializer, the implicit constructor returns, and only
     * then does the new expression hand the registry to its caller. A field appended here would
     * become the last create call made during construction.
     */
    public final LazyValue twentyFirstLazy8 = LazyFactory.create(new TwentyFirstInitializers(this, 8));
}
