#!/bin/sh
# Compiles src/main/res with the libraries' resources: the R classes and the resource table Robolectric reads.
set -e
libs=android-libs/target/aar out=app/target/android; rm -rf $out; mkdir -p $out/res $out/r
S= P=
for d in $libs/*/; do
  n=$(basename $d); [ -d $d/res ] || continue
  cp -r $d/res $out/res/$n; S="$S -S $out/res/$n"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
# aapt v1 reads the libraries' resources only after three rewrites.
find $out/res -path '*values*' -name '*.xml' | xargs sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
find $out/res -path '*layout*' -name '*.xml' | xargs sed -i 's#"@id/#"@+id/#g'
# The R classes of the program's own packages besides the manifest's.
P="$P:com.evlavio.safe.orion.base:com.google.android.orionstream:com.google.lib_common:com.stream.module_player:www.sanju.motiontoast"
# values/public.xml pins the numeric ids that the tree's code gives; a pin stays only where the resource is defined.
cp -r src/main/res $out/app-res; pub=$out/app-res/values/public.xml; : > $pub.new
while IFS= read -r line; do
  t=$(echo "$line" | sed -n 's/.*type="\([a-z]*\)" name="\([A-Za-z0-9_]*\)".*/\1/p'); n=$(echo "$line" | sed -n 's/.*type="\([a-z]*\)" name="\([A-Za-z0-9_]*\)".*/\2/p')
  case "$t" in
    id) grep -rqE --exclude=public.xml "@\+id/$n\"|type=\"id\" name=\"$n\"" src/main/res || continue;;
    layout) [ -f src/main/res/layout/$n.xml ] || continue;;
    "") ;;
    *) grep -rq --exclude=public.xml "<$t name=\"$n\"" src/main/res/values || continue;;
  esac
  echo "$line" >> $pub.new
done < $pub
mv $pub.new $pub
aapt package -f -m --auto-add-overlay --non-constant-id -J $out/r -M src/main/AndroidManifest.xml -S $out/app-res $S \
  -I /usr/share/android-framework-res/framework-res.apk -F $out/resources.ap_ --extra-packages ${P#:}
mkdir -p app/target/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evlavio.safe.orion.stream\n' \
  "$(pwd)/$out/resources.ap_" "$(pwd)/src/main/AndroidManifest.xml" > app/target/test-classes/com/android/tools/test_config.properties
