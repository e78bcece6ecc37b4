package unnamed

/** A guide channel's programmes as its row of the grid shows them. */
object ProgramLists {
    /**
     * In time order (start, then stop); a programme that starts before the previous one ends (a
     * repeat or overlap in the guide) and one without a length are left out.
     */
    @JvmStatic
    fun arrange(programs: List<GuideProgram>): List<GuideProgram> {
        val arranged = ArrayList<GuideProgram>(programs.size)
        for (program in programs.sortedWith(compareBy({ it.startMs }, { it.stopMs }))) {
            if (program.stopMs <= program.startMs) {
                continue
            }
            val last = arranged.lastOrNull()
            if (last != null && program.startMs < last.stopMs) {
                continue
            }
            arranged.add(program)
        }
        return arranged
    }
}
