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
// ---- 2b. attr ids as the code writes them (0x7f04....). aapt v1 insists that attr is type 1, so the
//          attr type and the type that aapt put at id 4 swap their ids after packaging: in the APK's
//          resources.arsc and binary XML, and in R.java / R.txt.
def swapTypes = [1: 4, 4: 1]
def fixId = { long id -> (id >>> 24) == 0x7f && swapTypes.containsKey((int) ((id >>> 16) & 0xff)) ?
        ((id & 0xff00ffffL) | ((long) swapTypes[(int) ((id >>> 16) & 0xff)] << 16)) : id }
def u16 = { java.nio.ByteBuffer b, int o -> b.getShort(o) & 0xffff }
def u32 = { java.nio.ByteBuffer b, int o -> b.getInt(o) & 0xffffffffL }
def fixAt = { java.nio.ByteBuffer b, int o -> b.putInt(o, (int) fixId(u32(b, o))) }
def fixValue = { java.nio.ByteBuffer b, int o ->   // Res_value at o: size u16, res0 u8, dataType u8, data u32
    int t = b.get(o + 3) & 0xff
    if (t == 0x01 || t == 0x02 || t == 0x07 || t == 0x08) fixAt(b, o + 4)
}
def swapArsc = { byte[] bytes ->
    def b = java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    int o = u16(b, 2)
    while (o < bytes.length) {
        if (u16(b, o) == 0x0200) {   // package
            int pkg = o, pEnd = o + (int) u32(b, o + 4)
            int ts = pkg + (int) u32(b, pkg + 268)   // type string pool: swap the names of the two types
            int offs = ts + u16(b, ts + 2)
            swapTypes.findAll { k, v -> k < v }.each { k, v ->
                int a = b.getInt(offs + 4 * (k - 1)); b.putInt(offs + 4 * (k - 1), b.getInt(offs + 4 * (v - 1))); b.putInt(offs + 4 * (v - 1), a)
            }
            def groups = new TreeMap()   // new type id -> chunks (spec first), so that ids stay ascending
            int c = pkg + u16(b, pkg + 2), firstType = -1
            while (c < pEnd) {
                int type = u16(b, c), size = (int) u32(b, c + 4)
                if (type == 0x0202 || type == 0x0201) {
                    if (firstType < 0) firstType = c
                    int id = b.get(c + 8) & 0xff
                    int nid = swapTypes.getOrDefault(id, id)
                    b.put(c + 8, (byte) nid)
                    if (type == 0x0201) {
                        int count = (int) u32(b, c + 12), start = c + (int) u32(b, c + 16), offsets = c + u16(b, c + 2)
                        for (int i = 0; i < count; i++) {
                            long eo = u32(b, offsets + 4 * i)
                            if (eo == 0xffffffffL) continue
                            int e = start + (int) eo
                            if ((u16(b, e + 2) & 0x0001) != 0) {   // a bag: parent, then name/value pairs
                                fixAt(b, e + 8)
                                int n = (int) u32(b, e + 12), m = e + u16(b, e)
                                for (int j = 0; j < n; j++, m += 12) { fixAt(b, m); fixValue(b, m + 4) }
                            } else fixValue(b, e + u16(b, e))
                        }
                    }
                    groups.computeIfAbsent(nid) { [] } << Arrays.copyOfRange(bytes, c, c + size)
                }
                c += size
            }
            if (firstType >= 0) {
                def out = new ByteArrayOutputStream(); groups.values().each { it.each { out.write(it) } }
                System.arraycopy(out.toByteArray(), 0, bytes, firstType, out.size())
            }
            o = pEnd
        } else o += (int) u32(b, o + 4)
    }
    bytes
}
def swapXml = { byte[] bytes ->
    def b = java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    int o = u16(b, 2)
    while (o < bytes.length) {
        int type = u16(b, o), hs = u16(b, o + 2), size = (int) u32(b, o + 4)
        if (type == 0x0180) for (int i = o + hs; i < o + size; i += 4) fixAt(b, i)
        else if (type == 0x0102) {
            int ext = o + hs, start = u16(b, ext + 8), asz = u16(b, ext + 10), n = u16(b, ext + 12)
            for (int i = 0; i < n; i++) fixValue(b, ext + start + i * asz + 12)
        } else if (type == 0x0104) fixValue(b, o + hs + 4)
        o += size
    }
    bytes
}
def apkTmp = new File(build, 'resources.ap_.tmp')
new java.util.zip.ZipFile(apk).withCloseable { zin ->
    new java.util.zip.ZipOutputStream(new FileOutputStream(apkTmp)).withCloseable { zout ->
        zin.entries().each { e ->
            byte[] data = zin.getInputStream(e).bytes
            if (e.name == 'resources.arsc') data = swapArsc(data)
            else if (e.name.endsWith('.xml') && data.length > 8 && data[0] == 3 && data[1] == 0) data = swapXml(data)
            def ne = new java.util.zip.ZipEntry(e.name)
            if (e.name == 'resources.arsc') {
                def crc = new java.util.zip.CRC32(); crc.update(data)
                ne.method = java.util.zip.ZipEntry.STORED; ne.size = data.length; ne.compressedSize = data.length; ne.crc = crc.value
            }
            zout.putNextEntry(ne); zout.write(data); zout.closeEntry()
        }
    }
}
apk.delete(); apkTmp.renameTo(apk)
def swapText = { String s -> s.replaceAll(/0x7f0([0-9a-f])([0-9a-f]{4})/) { all, t, rest ->
    int id = Integer.parseInt(t, 16); swapTypes.containsKey(id) ? "0x7f0${Integer.toHexString(swapTypes[id])}${rest}" : all } }
genDir.eachFileRecurse(groovy.io.FileType.FILES) { f -> if (f.name == 'R.java') f.text = swapText(f.text) }
new File(symDir, 'R.txt').with { it.text = swapText(it.text) }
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
