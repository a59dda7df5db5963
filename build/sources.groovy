// The sources that the build compiles (run by gmavenplus in phase initialize): src/main/java less
// the files and folders that build/out-of-build.txt names, copied to target/src-main.
// Each line of that list: <kind> <path under src/main/java, a folder ending in /> <reason>.
import java.nio.file.*
def src = new File(project.basedir, 'src/main/java').toPath()
def out = new File(project.build.directory, 'src-main').toPath()
def entries = new File(session.userProperties['outlist'] ?: new File(project.basedir, 'build/out-of-build.txt').path).readLines()
        .findAll { it.trim() && !it.startsWith('#') }.collect { it.trim().split(/\s+/)[1] }
def kept = { String rel -> !entries.any { e -> e.endsWith('/') ? rel.startsWith(e) : rel == e } }
def wanted = [] as Set
Files.walk(src).filter { Files.isRegularFile(it) }.each { p ->
    def rel = src.relativize(p).toString().replace('\\', '/')
    if (!kept(rel)) return
    wanted << rel
    def t = out.resolve(rel)
    if (Files.exists(t) && Files.getLastModifiedTime(t) == Files.getLastModifiedTime(p) && Files.size(t) == Files.size(p)) return
    Files.createDirectories(t.parent)
    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
}
if (Files.exists(out)) Files.walk(out).filter { Files.isRegularFile(it) }
        .filter { !wanted.contains(out.relativize(it).toString().replace('\\', '/')) }.each { Files.delete(it) }
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)
log.info("sources: ${wanted.size()} files of src/main/java in the build, ${entries.size()} entries kept out")
