// Android resources with Debian's aapt (v1), run by gmavenplus in phase generate-sources.
//  - patches the AARs' res (written for aapt2) so that aapt v1 accepts it
//  - aapt package: R.java for the app and for every AAR package -> target/generated-sources/r,
//    the binary resource APK -> target/resources.ap_
//  - com/android/tools/test_config.properties in target/test-classes for Robolectric
def t0 = System.currentTimeMillis()
def build = new File(project.build.directory)
def aarDir = new File(build, 'aar')
def manifest = new File(project.basedir, project.properties['android.manifest'] ?: 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, project.properties['android.res'] ?: 'src/main/res')
def appAssets = new File(project.basedir, project.properties['android.assets'] ?: 'src/main/assets')
def frameworkRes = project.properties['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
def aapt = project.properties['android.aapt'] ?: 'aapt'
def genDir = new File(build, 'generated-sources/r')
def apk = new File(build, 'resources.ap_')
def libRes = new File(aarDir, 'res-dirs.txt').readLines().findAll { it }.collect { new File(it) }
def appPackage = project.properties['android.package']
def libPackages = new File(aarDir, 'r-packages.txt').readLines().findAll { it }.collect { it.split(' ', 2) }
        .findAll { it[0] != appPackage }   // [package, unpacked AAR dir]
def libRDir = new File(build, 'generated-sources/r-libs')
def symDir = new File(build, 'aapt-symbols')

// ---- 1. make aapt2-era library resources digestible for aapt v1 (once per unpacked AAR) -------
def macros = [:]
libRes.each { res ->
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    }
}
int patched = 0
def frameworkApi = (project.properties['android.frameworkApi'] ?: '29') as int
// the public attributes of framework-res.apk: newer ones (android:lStar, ...) must be dropped
def knownAttrs = [] as Set
([aapt, 'dump', 'resources', frameworkRes].execute().text =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+): flags=0x40000000/)
        .each { m -> knownAttrs << m[1] }
def unknownAttr = { String n -> !knownAttrs.contains(n) }
def stubAttrs = [] as Set
def stubRes = new File(aarDir, '_framework-stubs/res')
libRes.each { res ->
    def stamp = new File(res.parentFile, '.patched')
    if (stamp.exists()) return
    // resources only for a newer platform than framework-res.apk knows (android:lStar,
    // @android:color/system_*, ...): drop those folders (the base folders stay)
    res.eachDir { d -> def m = d.name =~ /-v(\d+)/; if (m.find() && (m.group(1) as int) > frameworkApi) d.deleteDir() }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def s = f.text, o = s
        if (f.parentFile.name.startsWith('values')) {
            s = s.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>\s*/, '')                       // aapt2 macros
            s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')          // <id/> tags
            s = s.replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
            // a dimen given as a fraction ("30%")
            s = s.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            // a styleable may not give a format to a framework attr: aapt v1 calls it a redefinition
            s = s.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
            s = s.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/, '<attr name="$1"/>')
            // a styleable entry for a framework attr newer than framework-res.apk: an app-level stand-in
            // attr named android_X, so that R.styleable.Foo_android_X still exists for the library code
            s = s.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n -> unknownAttr(n) ? (stubAttrs << n).with { "<attr name=\"android_${n}\"/>" } : all }
            s = s.replaceAll(/(?s)\s*<item name="android:(\w+)">.*?<\/item>/) { all, n -> unknownAttr(n) ? '' : all }
        } else {
            s = s.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> unknownAttr(n) ? '' : all }
        }
        if (!f.parentFile.name.startsWith('values')) s = s.replaceAll(/="@id\//, '="@+id/')  // aapt v1: declare before use
        if (s.contains('@macro/')) {
            for (int i = 0; i < 5 && s.contains('@macro/'); i++)
                s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
        }
        if (s != o) { f.text = s; patched++ }
    }
    stamp.text = 'patched'
}
// the stand-in attrs (kept across runs, since patched folders are not patched again)
def stubFile = new File(stubRes, 'values/framework-stubs.xml')
if (stubFile.exists()) (stubFile.text =~ /<attr name="android_(\w+)"/).each { m -> stubAttrs << m[1] }
stubFile.parentFile.mkdirs()
stubFile.text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        stubAttrs.sort().collect { "    <attr name=\"android_${it}\" format=\"string\"/>\n" }.join('') + '</resources>\n'
libRes = libRes + [stubRes]

// ---- 2. aapt package: the app's R.java and R.txt, and the resource APK ---------------------------
[genDir, libRDir, symDir].each { it.deleteDir(); it.mkdirs() }
def cmd = [aapt, 'package', '-f', '-m', '--no-crunch', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', apk.path,
           '--output-text-symbols', symDir.path]
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
// the first -S wins: the app, then the libraries, dependents before their dependencies
([appRes] + libRes).findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
def proc = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
def output = proc.inputStream.text
new File(build, 'aapt.log').text = cmd.join(' ') + '\n' + output
if (proc.waitFor() != 0)
    throw new IllegalStateException("aapt failed (full log in target/aapt.log):\n" +
            output.readLines().findAll { it.toLowerCase().contains('error') }.take(40).join('\n'))
// the code imports R from several packages (and uses a bare R in others): all of them are the one
// resource table, so each such package gets an R whose nested classes extend the app's
def appR = new File(genDir, appPackage.replace('.', '/') + '/R.java')
appR.text = appR.text.replace('public static final class', 'public static class')
def types = (appR.text =~ /public static class (\w+) \{/).collect { it[1] }
def rPackages = [] as Set
[new File(project.build.directory, 'src-main'), new File(project.basedir, 'stubs')].findAll { it.isDirectory() }.each { dir ->
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def s = f.text
        (s =~ /(?m)^import\s+([\w.]+)\.R\s*;?\s*$/).each { rPackages << it[1] }
        def pkg = (s =~ /(?m)^package\s+([\w.]+)/).with { it.find() ? it.group(1) : null }
        if (pkg && s =~ /(?<![\w.])R\.(\w+)\./ && !(s =~ /(?m)^import\s+[\w.]+\.R\s*;?\s*$/)) rPackages << pkg
    }
}
rPackages.remove(appPackage)
rPackages.removeAll(libPackages.collect { it[0] })
rPackages.each { pkg ->
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.text = "package ${pkg};\n\npublic final class R {\n" +
            types.collect { "  public static final class ${it} extends ${appPackage}.R.${it} { }\n" }.join('') + '}\n'
}
project.addCompileSourceRoot(genDir.path)

// ---- 3. an R class per library package, as AGP does: the library's own symbols (its R.txt) with
//         the app's final ids (aapt's R.txt); javac only, Kotlin code need not see them
def appSymbols = [:]   // "type name" -> [javaType, value]
new File(symDir, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.matches()) appSymbols["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(4)]
}
int missing = 0
libPackages.groupBy { it[0] }.each { pkg, entries ->
    def wanted = new TreeSet()
    entries.each { e ->
        def rtxt = new File(e[1], 'R.txt')
        if (rtxt.exists() && rtxt.length() > 0)
            rtxt.eachLine { l -> def m = l =~ /^int(?:\[\])? (\w+) (\w+) /; if (m.find()) wanted << "${m.group(1)} ${m.group(2)}".toString() }
        else wanted.addAll(appSymbols.keySet())   // no R.txt: give it every symbol
    }
    def byType = new TreeMap()
    wanted.each { k ->
        def v = appSymbols[k]
        def (type, name) = k.split(' ')
        // a symbol that the app's table lacks (a folder for a newer platform was dropped, or it came from an
        // older dependency's R.txt): a dummy, so that only code really using it fails, and not with NoSuchFieldError
        if (v == null) { missing++; v = entries.any { new File(it[1], 'R.txt').text.contains("int[] ${type} ${name} ") } ? ['int[]', '{}'] : ['int', '0'] }
        byType.computeIfAbsent(type) { [] } << "public static ${v[0]} ${name} = ${v[1]};" }
    def f = new File(libRDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.withWriter { w ->
        w << "package ${pkg};\n\npublic final class R {\n"
        byType.each { type, fields -> w << "  public static final class ${type} {\n"; fields.each { w << '    ' << it << '\n' }; w << '  }\n' }
        w << '}\n'
    }
}
project.addCompileSourceRoot(libRDir.path)

// ---- 4. Robolectric's build-system API file ------------------------------------------------------
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_resource_apk'] = apk.absolutePath
props['android_merged_manifest'] = manifest.absolutePath
props['android_custom_package'] = appPackage
cfg.withWriter { props.store(it, 'written by build/aapt.groovy') }
log.info("aapt: ${libRes.size()} library res dirs (${patched} files patched), R classes for " +
        "${libPackages.collect { it[0] }.unique().size()} library packages, ${rPackages.size()} code packages (${missing} library symbols not in the app), " +
        "${System.currentTimeMillis() - t0} ms")
